/*
 * Writes SupportFragment's injected chatFlow field with a ChatViewModel that the component
 * supplies.
 */
package unnamed;

import com.miralio.investor.presentation.chat.ChatViewModel;
import com.miralio.investor.presentation.maintabs.support.SupportFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the activity-scoped chat flow of SupportFragment.
 */
@DaggerGenerated
public final class SupportFragmentMembersInjector {
  /**
   * Private, so the class is never instantiated and only the static method is used.
   */
  private SupportFragmentMembersInjector() {
  }

  /**
   * The annotation records which field this sets; the assignment is direct, so that field cannot
   * be private.
   */
  @InjectedFieldSignature("com.miralio.investor.presentation.maintabs.support.SupportFragment.chatFlow")
  public static void injectChatFlow(SupportFragment instance, ChatViewModel chatFlow) {
    instance.chatFlow = chatFlow;
  }
}
