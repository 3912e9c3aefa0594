// Stand-in for the JDK-internal annotation jdk.internal.vm.annotation.Hidden, which code outside java.base can't reach.
package protect0.hidden;

public @interface Hidden {
}
