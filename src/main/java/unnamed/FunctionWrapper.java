/*
 * Adapts one Kotlin Function1 to both the androidx Function and the Consumer interfaces. apply is
 * delegated to FunctionInvoker and accept to BaseViewModel.invokeAction.
 */
package unnamed;

import androidx.arch.core.util.Function;

import com.miralio.investor.presentation.mvvm.BaseViewModel;

import kotlin.jvm.functions.Function1;

public final class FunctionWrapper implements Function, Consumer {

    public final Function1 function;

    public FunctionWrapper(Function1 function) {
        this.function = function;
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object t) {
        return FunctionInvoker.apply(this.function, t);
    }

    @Override // unnamed.Consumer
    public void accept(Object t) {
        BaseViewModel.invokeAction(this.function, t);
    }
}
