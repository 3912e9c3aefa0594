// Stand-in for Firebase com.google.firebase.components.Dependency: required(Class)
package com.google.firebase.components;

public final class Dependency {
    public final Class anInterface;

    private Dependency(Class anInterface) {
        this.anInterface = anInterface;
    }

    public static Dependency required(Class anInterface) {
        return new Dependency(anInterface);
    }
}
