package unnamed;

public interface SelectableOptions {
    /**
     * One choice in a selectable list, identified by its index.
     */
    interface Option {
        /**
         * @return the index of the option
         */
        int getIndex();
        /**
         * @return the label given to the option
         */
        String getLabel();
    }
}
