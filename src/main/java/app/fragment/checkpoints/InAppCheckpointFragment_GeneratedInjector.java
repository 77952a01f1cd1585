/*
 * Declares one method that injects dependencies into an InAppCheckpointFragment.
 */
package app.fragment.checkpoints;

public interface InAppCheckpointFragment_GeneratedInjector {

  void injectInAppCheckpointFragment(InAppCheckpointFragment fragment);
}
