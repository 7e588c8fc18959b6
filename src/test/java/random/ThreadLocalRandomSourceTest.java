/*
 * Rolls a six-sided die 1000 times through ThreadLocalRandomSource.nextInt(1, 7) and checks that
 * exactly the faces 1 to 6 turn up, so the upper bound is never returned and every face is
 * reached.
 */
package random;

import static org.junit.Assert.assertEquals;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class ThreadLocalRandomSourceTest {

    @Test
    public void diceStayInRange() {
        ThreadLocalRandomSource source = new ThreadLocalRandomSource();
        Set<Integer> seen = new TreeSet<>();
        for (int i = 0; i < 1000; i++) {
            seen.add(source.nextInt(1, 7));
        }
        // Set equality ignores order, so the sorted TreeSet matches Set.of; missing a face in 1000
        // rolls has a chance of about 6·(5/6)^1000, so the check does not flake in practice.
        assertEquals(Set.of(1, 2, 3, 4, 5, 6), seen);
    }
}
