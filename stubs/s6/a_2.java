// Stand-in for Play's InstallStateUpdatedListener under its shortened name.
package s6;

public interface a_2 {
    void a(q6.b_2 state);
}
