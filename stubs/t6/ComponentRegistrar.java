// Stand-in for Firebase com.google.firebase.components.ComponentRegistrar (firebase-components, not served)
package t6;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
