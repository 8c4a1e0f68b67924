/*
 * Static setter that writes the given ChatViewModel straight into AccountFragment.chatFlow, so
 * that field must stay non-private.
 */
package unnamed;

import com.miralio.investor.presentation.chat.ChatViewModel;
import com.miralio.investor.presentation.maintabs.account.AccountFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the activity-scoped chat flow of AccountFragment.
 */
@DaggerGenerated
public final class AccountFragmentMembersInjector {
  /**
   * Holds only a static method, so it is never instantiated.
   */
  private AccountFragmentMembersInjector() {
  }

  @InjectedFieldSignature("com.miralio.investor.presentation.maintabs.account.AccountFragment.chatFlow")
  public static void injectChatFlow(AccountFragment instance, ChatViewModel chatFlow) {
    instance.chatFlow = chatFlow;
  }
}
