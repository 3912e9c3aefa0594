// Stands for the state callback of the OpenVPN and V2Ray engines (native, not here).
package engines;

public interface EngineListener {
   void onState(String state);
}
