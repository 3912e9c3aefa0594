// Stands for org.koin.core.parameter.ParametersHolder (koin-core), as a definition's second argument.
package ub;

import org.koin.core.parameter.ParametersHolder;

public final class a_2 extends ParametersHolder {
    public a_2(ParametersHolder holder) {
        super(holder.getValues());
    }
}
