package tutorial.list.com.listtutorial;

/**
 * A convenience class to access generated constants originated from your XML layout resources by Data Binding.
 *
 * This class has been automatically generated based on your variable declarations.
 */
public class BR {
  /**
   * Zero is the id Data Binding uses to mean that every bound property changed.
   */
  public static final int _all = 0;
}
