// Gson com.google.gson.internal.ObjectConstructor: b = construct
package n7;

import com.google.gson.internal.ObjectConstructor;

public interface o_2 extends ObjectConstructor {
    Object b();

    @Override
    default Object construct() {
        return b();
    }
}
