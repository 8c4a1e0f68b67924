/*
 * Holds one FirstModel and one SecondModel together in final fields.
 */
package unnamed;

public class ModelPair {

    public final FirstModel first;
    public final SecondModel second;

    public ModelPair(FirstModel first, SecondModel second) {
        this.first = first;
        this.second = second;
    }
}
