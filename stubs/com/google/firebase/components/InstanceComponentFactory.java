// Stand-in for the Firebase component factory lambda that hands out one fixed value (kind 0)
package com.google.firebase.components;

public final class InstanceComponentFactory implements ComponentFactory {
    public final int kind;
    public final Object value;

    public InstanceComponentFactory(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
