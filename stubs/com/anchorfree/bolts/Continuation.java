// Stand-in for the VPN SDK's Bolts tasks (com.anchorfree.bolts): the step run when a task completes.
package com.anchorfree.bolts;

public interface Continuation<TTaskResult, TContinuationResult> {

    TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
