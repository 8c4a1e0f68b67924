package unnamed;

/**
 * A simple two-argument functional interface
 *
 * @param <Param1>  The first parameter type
 * @param <Param2>  The second parameter type
 * @param <Return>  The return type of the function
 */
public interface BinaryFunction<Param1, Param2, Return> {
	/**
	 * Applies the function to both arguments and returns its result.
	 */
	Return apply(Param1 p1, Param2 p2);
}
