package barcode;

/**
 * Registers the barcode view's factory with the engine, under the view type "barcode".
 */
public final class BarcodePlugin implements r9.a_2 {

    @Override
    public final void b(r9.a_2.a_3 binding) {
        binding.c.registerViewFactory("barcode", new BarcodeViewFactory(binding.b));
    }

    @Override
    public final void g(r9.a_2.a_3 binding) {}
}
