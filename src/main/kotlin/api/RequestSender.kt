/*
 * Declares one suspending call that takes a suspending request block and returns a T.
 */
package api

interface RequestSender {
    suspend fun <T> sendWithBackoff(request: suspend () -> T): T
}
