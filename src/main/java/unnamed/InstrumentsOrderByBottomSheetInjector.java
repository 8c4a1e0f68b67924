/*
 * Hilt entry point through which FragmentComponent sets the injected members of
 * InstrumentsOrderByBottomSheet; the sheet's dependencies reach it only through this interface's
 * one method.
 */
package unnamed;

import com.miralio.investor.presentation.fund.details.overview.dialogs.InstrumentsOrderByBottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * InstrumentsOrderByBottomSheet.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InstrumentsOrderByBottomSheet.class
)
public interface InstrumentsOrderByBottomSheetInjector {
  /**
   * Takes the sheet instance and fills its injected fields; they hold no values until this call
   * returns.
   */
  void injectInstrumentsOrderByBottomSheet(InstrumentsOrderByBottomSheet instrumentsOrderByBottomSheet);
}
