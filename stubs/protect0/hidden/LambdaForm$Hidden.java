// Stand-in for the JDK-internal annotation java.lang.invoke.LambdaForm.Hidden, which code outside java.base can't reach.
package protect0.hidden;

public @interface LambdaForm$Hidden {
}
