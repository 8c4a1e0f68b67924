/*
 * Provides two shared, stateless instances that each work both as a filter and as a mapper. As a
 * filter, the input is cast to Boolean and checked with AuthStateViewModel.isTrue; as a mapper,
 * the input is cast to StateHolder and its state is returned.
 */
package unnamed;

import androidx.arch.core.util.Function;

import com.miralio.investor.presentation.authorization.common.AuthStateViewModel;

/**
 * Shared instances serving as predicate and as mapper for the authorization state.
 */
public final class AuthStateMappers implements Predicate, Function {
    public static final AuthStateMappers FILTER = new AuthStateMappers();
    public static final AuthStateMappers MAPPER = new AuthStateMappers();

    @Override
    public boolean test(Object input) {
        return AuthStateViewModel.isTrue((Boolean) input);
    }

    @Override
    public Object apply(Object input) {
        // The cast is unchecked, so an input that is not a StateHolder throws ClassCastException.
        return ((StateHolder) input).getState();
    }
}
