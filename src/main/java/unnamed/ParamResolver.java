/*
 * Declares getCount() and resolve(), which maps a context, a target string and an int parameter to
 * an int.
 */
package unnamed;

public interface ParamResolver {
    int getCount();
    int resolve(ResolverContext context, String target, int parameter);
}
