// Stand-in for an R8-merged Firebase component factory lambda; only its kind is given
package com.google.firebase.components;

public final class MergedComponentFactory implements ComponentFactory {
    public final int kind;

    public MergedComponentFactory(int kind) {
        this.kind = kind;
    }
}
