package random;

import bb.h;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends db.a_2 {

  @Override
  public final Random a() {
    // The generator belongs to the calling thread and should not be shared across threads.
    ThreadLocalRandom random = ThreadLocalRandom.current();
    h.d(random, "current(...)");
    return random;
  }
}
