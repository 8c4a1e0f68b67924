package unnamed;

import com.miralio.investor.presentation.common.dialog.hint.HintDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * HintDialogFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HintDialogFragment.class
)
public interface HintDialogFragmentInjector {
  void injectHintDialogFragment(HintDialogFragment hintDialogFragment);
}
