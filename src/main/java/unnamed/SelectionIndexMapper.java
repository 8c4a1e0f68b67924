/*
 * Adapter for IndexedCollection values that maps each element of one list to its position in
 * another. computeIndices fills an array where arr[i] is the target's indexOf(list.get(i)),
 * records it in the context, and returns it.
 */
package unnamed;

public class SelectionIndexMapper extends AbstractAdapter implements TypeAdapter2 {

  public static final SelectionIndexMapper INSTANCE = new SelectionIndexMapper();

  @Override
  public IndexContext createContext(Object target, IndexContext context) {
    // Reuses a given context; a new one is built from the target's descriptor only when null is
    // passed.
    return context == null ? ChronologyProvider.create(((IndexedCollection) target).getDescriptor()) : context;
  }

  @Override
  public Class<?> getValueClass() {
    return IndexedCollection.class;
  }

  @Override
  public int[] computeIndices(IndexedCollection list, Object target, IndexContext context) {
    final IndexedCollection otherList = (IndexedCollection) target;
    final int l = list.size();
    final int[] arr = new int[l];
    for (int i = 0; i < l; i++) {
      arr[i] = otherList.indexOf(list.get(i));
    }
    context.record(list, arr);
    return arr;
  }

}
