/*
 * Shared one-argument lambda that checks its argument as a Scope parameter, then returns null.
 */
package unnamed;

public final class ReceiverCheckLambda extends LambdaBase implements Function1Like {

  public static final ReceiverCheckLambda INSTANCE = new ReceiverCheckLambda();

  @Override
  public Object invoke(Object o) {
    Checks.checkParameter((Scope) o, "$this$null");
    return null;
  }

  public ReceiverCheckLambda() {
    super(1);
  }
}
