package noop;

/**
 * Both callbacks are empty, so attaching this plugin registers nothing and keeps no state.
 */
public class NoOpPlugin implements r9.a_2 {

  @Override
  public final void b(r9.a_2.a_3 binding) {}

  @Override
  public final void g(r9.a_2.a_3 binding) {}
}
