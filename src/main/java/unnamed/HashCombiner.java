/*
 * Static helpers for hash and string building, plus two shared instances of one class: as an
 * RxJava Consumer it passes a Throwable to AnalyticsAction.handleError, and as a Function it maps
 * an OptionalValue through RemoteConfigRepository.map.
 */
package unnamed;

import com.miralio.investor.data.action.AnalyticsAction;
import com.miralio.investor.data.config.RemoteConfigRepository;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.ranges.IntRange;

public final class HashCombiner implements Consumer, Function {

  public static final HashCombiner MAPPER = new HashCombiner();

  public static final HashCombiner ERROR_CONSUMER = new HashCombiner();

  /**
   * Example: a string whose hashCode is 10, with offset 1 and multiplier 31, gives (10 + 1) * 31 =
   * 341; the int arithmetic wraps on overflow.
   */
  public static int offsetHash(String value, int offset, int multiplier) {
    return (value.hashCode() + offset) * multiplier;
  }

  public static int endPlus(IntRange range, int offset) {
    return range.getEndInclusive().intValue() + offset;
  }

  public static String concat(int capacity, String first, int second, String third, int fourth) {
    return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
  }

  @Override
  public void accept(Object o) {
    AnalyticsAction.handleError((Throwable) o);
  }

  @Override
  public Object apply(Object o) {
    return RemoteConfigRepository.map((OptionalValue) o);
  }
}
