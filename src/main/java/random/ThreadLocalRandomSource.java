/*
 * Supplies Kotlin's platform random abstraction with the calling thread's ThreadLocalRandom as its
 * underlying generator.
 */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {

  @Override
  public final Random getImpl() {
    // Looked up on every call rather than cached, so each calling thread draws from its own
    // generator.
    ThreadLocalRandom random = ThreadLocalRandom.current();
    Intrinsics.checkNotNullExpressionValue(random, "current(...)");
    return random;
  }
}
