/*
 * Collects the seven Koin module definitions into one fixed-size list, built once when the class
 * loads. Each module call runs a MultiLambda body as that module's declarations, and false means
 * no definition is created eagerly at start.
 */
package di;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.koin.MultiLambda;

import org.koin.dsl.ModuleDSLKt;

/** The app's Koin modules, built from the module bodies of MultiLambda (indices 2 to 8). */
public final class ModuleList {
    public static final List modules = Arrays.asList(
            ModuleDSLKt.module(false, (Function1) MultiLambda.CONFIG_MODULE),
            ModuleDSLKt.module(false, (Function1) MultiLambda.STORE_MODULE),
            ModuleDSLKt.module(false, (Function1) MultiLambda.STORAGE_MODULE),
            ModuleDSLKt.module(false, (Function1) MultiLambda.REPOSITORY_MODULE),
            ModuleDSLKt.module(false, (Function1) MultiLambda.CONNECTION_MODULE),
            ModuleDSLKt.module(false, (Function1) MultiLambda.SESSION_MODULE),
            ModuleDSLKt.module(false, (Function1) MultiLambda.USER_MODULE));
}
