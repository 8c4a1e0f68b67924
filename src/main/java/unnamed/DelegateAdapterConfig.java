/*
 * Carries the collaborators and type registries for a RecyclerView adapter built from view holder
 * builders. Values are set directly on the public fields of the nested Builder. The private
 * constructor then takes the three collaborators, converts the builder array through
 * TransactionRepositoryHolder.of, and keeps the two registries as the same objects the Builder
 * holds.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class DelegateAdapterConfig implements ComponentInterface {

    public final DataSource dataSource;
    public final Presenter presenter;
    public final EventHandler eventHandler;

    public TypeRegistry<ViewHolderBuilder> adapterDelegates;
    public TypeRegistry<Class<? extends RecyclerView.ViewHolder>> viewHolderTypes;
    public TypeRegistry<Class<?>> viewTypeClasses;

    private DelegateAdapterConfig(Builder builder) {
        dataSource = builder.dataSource;
        presenter = builder.presenter;
        eventHandler = builder.eventHandler;
        adapterDelegates = TransactionRepositoryHolder.of(builder.adapterDelegates);
        viewHolderTypes = builder.viewHolderTypes;
        viewTypeClasses = builder.viewTypeClasses;
    }

    public static class Builder {

        public DataSource dataSource;
        public Presenter presenter;
        public EventHandler eventHandler;
        public ViewHolderBuilder<? extends RecyclerView.ViewHolder>[] adapterDelegates;
        /**
         * Both registries exist from the moment a Builder is created, so they are non-null unless
         * a caller replaces them.
         */
        public TypeRegistry<Class<? extends RecyclerView.ViewHolder>> viewHolderTypes = new TypeRegistry<>();
        public TypeRegistry<Class<?>> viewTypeClasses = new TypeRegistry<>();
    }
}
