// Stand-in for Firebase com.google.firebase.components.ComponentFactory (firebase-components is not among the
// dependencies); nothing here calls create, so it has no members
package com.google.firebase.components;

public interface ComponentFactory {
}
