/*
 * Dagger members injector that fills three fields of an existing WebActivity: analytics, chatFlow
 * (a ChatViewModel) and downloadHelper. injectMembers resolves each provider once and assigns the
 * value through one static helper per field. The helpers are public, so other code can set a
 * single field on its own. The fields are written directly, so they must be visible from this
 * package.
 */
package unnamed;

import com.miralio.investor.presentation.chat.ChatViewModel;
import com.miralio.investor.presentation.common.activity.WebActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WebActivityMembersInjector implements MembersInjector<WebActivity> {
  /**
   * The providers are held, not their values, so each injectMembers call resolves fresh values
   * from them.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ChatViewModel> chatFlowProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  public WebActivityMembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ChatViewModel> chatFlowProvider, Provider<DownloadHelper> downloadHelperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.chatFlowProvider = chatFlowProvider;
    this.downloadHelperProvider = downloadHelperProvider;
  }

  public static MembersInjector<WebActivity> create(Provider<Analytics> analyticsProvider,
      Provider<ChatViewModel> chatFlowProvider, Provider<DownloadHelper> downloadHelperProvider) {
    return new WebActivityMembersInjector(analyticsProvider, chatFlowProvider, downloadHelperProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // Fields are set in the order analytics, chatFlow, downloadHelper; a provider that throws
    // leaves the later fields unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectChatFlow(instance, chatFlowProvider.get());
    injectDownloadHelper(instance, downloadHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified field this helper writes, keeping the link to
   * WebActivity in metadata.
   */
  @InjectedFieldSignature("com.miralio.investor.presentation.common.activity.WebActivity.analytics")
  public static void injectAnalytics(WebActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.miralio.investor.presentation.common.activity.WebActivity.chatFlow")
  public static void injectChatFlow(WebActivity instance, ChatViewModel chatFlow) {
    instance.chatFlow = chatFlow;
  }

  @InjectedFieldSignature("com.miralio.investor.presentation.common.activity.WebActivity.downloadHelper")
  public static void injectDownloadHelper(WebActivity instance, DownloadHelper downloadHelper) {
    instance.downloadHelper = downloadHelper;
  }
}
