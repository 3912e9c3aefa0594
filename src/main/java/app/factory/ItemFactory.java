package app.factory;

import factory.FactoryBase;

import core.FragmentState;
import core.RequestConfig;
import core.RequestData;

import session.SessionHandle;

/**
 * Each create call returns a fresh instance built only from its arguments.
 */
public final class ItemFactory extends FactoryBase {

    public ItemFactory(FragmentState fragmentState, RequestConfig requestConfig) {
        super(fragmentState, requestConfig);
    }

    @Override
    public final SessionHandle create(RequestData requestData, RequestConfig requestConfig) {
        return new ItemFactory(requestData, requestConfig);
    }
}
