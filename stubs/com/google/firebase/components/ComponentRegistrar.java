// Stand-in for Firebase com.google.firebase.components.ComponentRegistrar (firebase-components is not among the dependencies)
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
