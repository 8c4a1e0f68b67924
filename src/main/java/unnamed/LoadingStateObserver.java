/*
 * LiveData observer that routes each emitted value to a fragment handler chosen by observerId. Id
 * 0 sends a File to FundPoaSignedFragment.handleSignedFile, and any other id sends a LoadState to
 * MvvmFragment.handleLoadingState. The fragment and the value must match the chosen handler's
 * types, or the casts throw ClassCastException.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.miralio.investor.presentation.fund.details.poa.FundPoaSignedFragment;
import com.miralio.investor.presentation.mvvm.MvvmFragment;

import java.io.File;

public final class LoadingStateObserver implements Observer {
    public final int observerId;
    public final Object fragment;

    public LoadingStateObserver(Fragment fragment, int observerId) {
        this.observerId = observerId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (observerId) {
            case 0: FundPoaSignedFragment.handleSignedFile((FundPoaSignedFragment)fragment, (File)t); return;
            default: MvvmFragment.handleLoadingState((MvvmFragment)fragment, (LoadState)t); return;
        }
    }
}
