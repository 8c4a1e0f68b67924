/*
 * Assigns the chat view model directly to the chatFlow field of InvestmentDetailsSummaryFragment,
 * so that field must be public and non-final.
 */
package unnamed;

import com.miralio.investor.presentation.chat.ChatViewModel;
import com.miralio.investor.presentation.investment.details.summary.InvestmentDetailsSummaryFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the activity-scoped chat flow of InvestmentDetailsSummaryFragment.
 */
@DaggerGenerated
public final class InvestmentDetailsSummaryFragmentMembersInjector {
  /**
   * Private, so this class offers only its static method.
   */
  private InvestmentDetailsSummaryFragmentMembersInjector() {
  }

  /**
   * Replaces any value chatFlow held; the annotation names the exact field this assignment
   * targets.
   */
  @InjectedFieldSignature("com.miralio.investor.presentation.investment.details.summary.InvestmentDetailsSummaryFragment.chatFlow")
  public static void injectChatFlow(InvestmentDetailsSummaryFragment instance, ChatViewModel chatFlow) {
    instance.chatFlow = chatFlow;
  }
}
