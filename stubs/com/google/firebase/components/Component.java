// Stand-in for Firebase com.google.firebase.components.Component (firebase-components is not among the dependencies):
// builder(Class) and its Builder (type 1 = a set element; factory, add, build)
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;

public final class Component {
    public final Class type;
    public final List dependencies;
    public final int kind;
    public final ComponentFactory factory;

    Component(Class type, List dependencies, int kind, ComponentFactory factory) {
        this.type = type;
        this.dependencies = dependencies;
        this.kind = kind;
        this.factory = factory;
    }

    public static Builder builder(Class anInterface) {
        return new Builder(anInterface);
    }

    public static final class Builder {
        public final Class anInterface;
        public int type;
        public ComponentFactory factory;
        private final ArrayList dependencies = new ArrayList();

        Builder(Class anInterface) {
            this.anInterface = anInterface;
        }

        /**
         * Unlike Firebase, whose Builder.add throws IllegalArgumentException when a component
         * depends on an interface it provides itself, this stub accepts any dependency.
         */
        public Builder add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Component build() {
            if (factory == null) throw new IllegalStateException("Missing required property: factory.");
            return new Component(anInterface, dependencies, type, factory);
        }
    }
}
