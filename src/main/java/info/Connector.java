package info;

import android.content.Context;

/**
 * The connector of a config: it starts the engine of its kind with the config JSON.
 */
public interface Connector {
   int code();

   void connect(Context context, String json, boolean ping);
}
