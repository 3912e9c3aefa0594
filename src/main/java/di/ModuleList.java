package di;

import java.util.Arrays;
import java.util.List;

import app.koin.MultiLambda;

/** The app's Koin modules, built from the module bodies of MultiLambda (indices 2 to 8). */
public final class ModuleList {
    public static final List modules = Arrays.asList(
            a5.a_2.u(MultiLambda.CONFIG_MODULE),
            a5.a_2.u(MultiLambda.STORE_MODULE),
            a5.a_2.u(MultiLambda.STORAGE_MODULE),
            a5.a_2.u(MultiLambda.REPOSITORY_MODULE),
            a5.a_2.u(MultiLambda.CONNECTION_MODULE),
            a5.a_2.u(MultiLambda.SESSION_MODULE),
            a5.a_2.u(MultiLambda.USER_MODULE));
}
