/*
 * Names the seven states a tunnel can report, including authentication failure.
 */
package tunnel

enum class TunnelStatus {
    STOPPED,
    CONNECTING,
    CONNECTED,
    AUTHENTICATING,
    AUTH_FAILED,
    RUNNING,
    DISCONNECTED,
}
