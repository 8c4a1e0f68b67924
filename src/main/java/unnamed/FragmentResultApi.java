/*
 * Declares operations, each addressed by a request key string, to set or clear a result Bundle and
 * to register or clear a lifecycle-bound listener.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentResultListener;

public interface FragmentResultApi {
    void setFragmentResultListener(String requestKey, LifecycleOwner lifecycleOwner, FragmentResultListener listener);
    void setFragmentResult(String requestKey, Bundle result);
    void clearFragmentResultListener(String requestKey);
    void clearFragmentResult(String requestKey);
}
