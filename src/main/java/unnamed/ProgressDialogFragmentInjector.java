/*
 * Declares the method FragmentComponent implements to fill the injected fields of the progress
 * dialog fragment.
 */
package unnamed;

import com.miralio.investor.presentation.common.dialog.progress.ProgressDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * ProgressDialogFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProgressDialogFragment.class
)
public interface ProgressDialogFragmentInjector {
  /**
   * Receives the dialog fragment and injects into that instance; nothing is returned.
   */
  void injectProgressDialogFragment(ProgressDialogFragment progressDialogFragment);
}
