package inject;

/** Glue stand-in: the same DI provider as InstanceSupplier, under the name CallbackDelegate uses. */
public interface ObjectProvider extends InstanceSupplier {
}
