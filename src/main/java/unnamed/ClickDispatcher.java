/*
 * Routes a view click to one of two fragment handlers, picked by the action code given at
 * construction. Code 0 calls the registration-password handler and every other code calls the
 * top-up handler. The stored view model is cast to the type that handler expects, so a mismatched
 * code and view model throw ClassCastException.
 */
package unnamed;

import android.view.View;

import com.miralio.investor.presentation.authorization.registration.password.RegistrationPasswordFragment;
import com.miralio.investor.presentation.authorization.registration.password.RegistrationPasswordViewModel;
import com.miralio.investor.presentation.mvvm.BaseViewModel;
import com.miralio.investor.presentation.payment.topup.TopUpFragment;
import com.miralio.investor.presentation.payment.topup.TopUpViewModel;

public final class ClickDispatcher implements View.OnClickListener {

    public final int action;
    public final Object viewModel;

    public ClickDispatcher(
            BaseViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                RegistrationPasswordFragment.onViewClicked((RegistrationPasswordViewModel)viewModel, view);
                break;
            default:
                TopUpFragment.onViewClicked((TopUpViewModel)viewModel, view);
                break;
        }
    }
}
