/*
 * Stores the value resolved from the dimension's context into its state and marks the command as
 * updated; the cast fails if the dimension is not a ResolvableDimension.
 */
package unnamed;

public class UpdateFlagCommand extends ConstraintDimension {
   public UpdateFlagCommand(LayoutDimension dimension) {
      super(dimension);
   }

   public void updateFlag(UpdateRequest flag) {
      ((ResolvableDimension)this.dimension).state.value = this.dimension.context.resolve();
      this.updated = true;
   }
}
