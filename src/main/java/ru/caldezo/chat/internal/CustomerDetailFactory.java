package ru.caldezo.chat.internal;

/** Makes the customer card's view model for one customer id over the app's customer repository. */
public final class CustomerDetailFactory implements ViewModelFactory {
    public final CustomerRepository repository;
    public final String customerId;

    public CustomerDetailFactory(CustomerRepository repository, String customerId) {
        this.repository = repository;
        this.customerId = customerId;
    }

    @Override
    public Object create(Object modelClass, CreationExtras extras) {
        return new CustomerDetailViewModel(repository, customerId);
    }
}
