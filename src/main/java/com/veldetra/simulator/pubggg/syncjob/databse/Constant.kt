/*
 * Holds a value that AppConfigJobs rewrites after each remote config parse.
 */
package com.veldetra.simulator.pubggg.syncjob.databse

var FREEONESIGNAL:String = ""
