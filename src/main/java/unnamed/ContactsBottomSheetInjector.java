/*
 * Installed in FragmentComponent, so a ContactsBottomSheet gets the bindings of its own fragment
 * scope plus those of its host activity and the application; @OriginatingElement links the entry
 * point to that class.
 */
package unnamed;

import com.miralio.investor.presentation.fund.details.overview.dialogs.ContactsBottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * ContactsBottomSheet.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ContactsBottomSheet.class
)
public interface ContactsBottomSheetInjector {
  void injectContactsBottomSheet(ContactsBottomSheet contactsBottomSheet);
}
