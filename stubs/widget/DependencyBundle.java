package widget;

/** Glue stand-in (SDK-internal DI factory): the parts CallbackHub.get() reads. */
public class DependencyBundle {
    public Object firstDependency;
    public Object config;
    public Object store;
    public Object secondDependency;
    public Object thirdDependency;
    public Object fourthDependency;
    public Object consentHelper;
}
