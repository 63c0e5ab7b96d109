/*
 * Defines three integer priority levels as top-level compile-time constants.
 */
package com.veldetra.simulator.pubggg.syncjob

const val HIGH = 100
const val MID = 500
const val LOW = 0
