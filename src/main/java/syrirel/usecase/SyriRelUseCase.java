/*
 * Fetches a seller's listings. createObservable takes the seller id from the first parameter and
 * builds an API path from the optional second one. It then asks the injected repository for the
 * listing stream, while the two executors go to the UseCase superclass.
 */
package syrirel.usecase;

import seller.remote.model.SellerListing;

import reactive.ReactiveStream;

import java.util.List;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import usecase.UseCase;
import syrirel.data.repository.SellerRepository;

import kotlin.d0.d.k;
import kotlin.z.g_2;

public final class SyriRelUseCase extends UseCase<List<? extends SellerListing>, String[]> {
    private final SellerRepository sellerRepository;

    public SyriRelUseCase(
            SellerRepository iSellerRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        k.g(iSellerRepository, "iSellerRepository");
        k.g(threadExecutor, "threadExecutor");
        k.g(postExecutionThread, "postExecutionThread");
        sellerRepository = iSellerRepository;
    }

    @Override
    protected ReactiveStream<List<SellerListing>> createObservable(String[] novatedSellerParamList) {
        String[] params = novatedSellerParamList;
        if (params != null) {
            String sellerId = params[0];
            // The second parameter, when present, is appended to the API path
            String url = "seller/api/" +  (1 <=g_2.x(params) ? params[1] : "");
            return sellerRepository.getSellerListings(sellerId, url);
        } else {
            // If k.n() returns, throw null raises a NullPointerException, so a null array never
            // reaches the repository.
            k.n();
            throw null;
        }
    }
}
