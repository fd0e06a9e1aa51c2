/*
 * Builds and sends a Places GetPlace request once the selected field paths arrive from an earlier
 * future. apply builds a call context from the client and those paths. It then fills a request
 * message with the place resource name, two locale values and an optional session token. The call
 * is a unary call through a method descriptor that is created once and kept in
 * AppUtils.tertiaryCacheHolder.
 */
package unnamed;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.internal.kf;
import com.google.android.libraries.places.internal.na;
import com.google.android.libraries.places.internal.ob;
import com.google.android.libraries.places.internal.zzcav;
import com.google.android.libraries.places.internal.zzqs;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Locale;
import java.util.concurrent.ExecutionException;

public final class GetPlaceFunction implements AsyncFunction{
	public final zzqs request;
	public final String requestName;
	public final b57 placeRequest;
	public final kf client;

	public GetPlaceFunction(kf client, zzqs request, String requestName,
			b57 placeRequest){
		this.client=client;
		this.request=request;
		this.requestName=requestName;
		this.placeRequest=placeRequest;
	}

	@Override
	public final ListenableFuture apply(Object resultFuture)
			throws InterruptedException, ExecutionException{
		kf client=this.client;
		zzqs request=this.request;
		String requestName=this.requestName;
		b57 placeRequest=this.placeRequest;
		o47 selectedFieldPaths=(o47) resultFuture;
		w97 logger=client.a;
		f3 callContext=client.f(request, requestName, selectedFieldPaths, client.m);
		Locale locale=logger.b();
		so6 builder=na.q();
		// The resource name is the place id after a fixed prefix, so an id of abc gives
		// places/abc.
		String placePath=new StringBuilder("places/").append(placeRequest.a).toString();
		builder.e();
		((na) builder.N).s(placePath);
		String localeStr=gk.F(locale);
		builder.e();
		((na) builder.N).u(localeStr);
		AutocompleteSessionToken sessionToken=placeRequest.c;
		// With no session token, the token field is left unset.
		if(sessionToken !=null){
			String sessionTokenStr=sessionToken.toString();
			builder.e();
			((na) builder.N).v(sessionTokenStr);
		}
		String languageTag=locale.toLanguageTag();
		builder.e();
		((na) builder.N).t(languageTag);
		na requestMessage=(na) builder.b();
		s20 method;
		s20 cachedMethod=AppUtils.tertiaryCacheHolder;
		// This is a double-checked lookup. Only a caller that still finds no descriptor inside the
		// AppUtils lock builds one. Every other caller reuses the cached descriptor.
		if(cachedMethod==null){
			synchronized(AppUtils.class){
				method=AppUtils.tertiaryCacheHolder;
				if(method==null){
					pt6 methodBuilder=s20.m();
					methodBuilder.c=zzcav.UNARY;
					methodBuilder.d = s20.l("google.maps.places.v1.Places", "GetPlace");
					methodBuilder.e=true;
					na defaultRequest=na.r();
					po6 defaultInstance=y37.a;
					methodBuilder.a=new x37(defaultRequest);
					ob defaultResponse=ob.g1();
					methodBuilder.b=new x37(defaultResponse);
					method=methodBuilder.a();
					AppUtils.tertiaryCacheHolder=method;
				}
			}
		}else{
			method=cachedMethod;
		}
		return a47.a(((sq6) callContext.M).e(method,
				(rq6)callContext.N),requestMessage);
	}
}
