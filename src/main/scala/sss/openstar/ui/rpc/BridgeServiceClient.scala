/*
 * Gives typed client access to the service's gRPC calls over one GrpcChannel. The companion's
 * apply methods build DefaultBridgeServiceClient and fix whether it owns that channel, which
 * decides whether close() closes it or throws. For each call, a private builder method pairs the
 * call's method descriptor with call options and settings computed once from the channel. A
 * no-argument public method hands out that builder over channel.internalChannel, and a
 * one-argument method invokes it with the defaults. Unary calls yield a Future, server-streaming
 * calls yield a Source, and the one client-streaming upload takes a Source and yields a Future.
 */
package sss.openstar.ui.rpc

import akka.Done
import akka.NotUsed
import akka.actor.ClassicActorSystemProvider
import akka.grpc.GrpcClientSettings
import akka.grpc.internal._
import akka.grpc.scaladsl.{SingleResponseRequestBuilder, StreamResponseRequestBuilder}
import akka.grpc.{AkkaGrpcGenerated, GrpcChannel, GrpcClientCloseException}
import akka.stream.scaladsl.Source

import scala.concurrent.{ExecutionContext, Future}

/**
 * Client view of the service: the one-argument calls of BridgeService, the builder form of every
 * call from BridgeServiceClientPowerApi, and close/closed from AkkaGrpcClient.
 */
@AkkaGrpcGenerated
trait BridgeServiceClient extends sss.openstar.ui.rpc.BridgeService with BridgeServiceClientPowerApi with akka.grpc.scaladsl.AkkaGrpcClient

/**
 * Factories for the only implementation. The choice of apply decides who owns the channel and so
 * whether close() works.
 */
@AkkaGrpcGenerated
object BridgeServiceClient {
  /**
   * Builds a new channel from the settings and marks it as owned, so close() on this client closes
   * that channel too.
   */
  def apply(settings: GrpcClientSettings)(implicit sys: ClassicActorSystemProvider): sss.openstar.ui.rpc.BridgeServiceClient = new DefaultBridgeServiceClient(GrpcChannel(settings), true)
  /**
   * The caller keeps ownership of the channel, so close() on the resulting client throws and the
   * channel must be closed by whoever made it. Several clients can share one channel this way.
   */
  def apply(channel: GrpcChannel)(implicit sys: ClassicActorSystemProvider): sss.openstar.ui.rpc.BridgeServiceClient = new DefaultBridgeServiceClient(channel, false)
  /**
   * Only reachable through the apply methods above. isChannelOwned is fixed at construction and
   * decides whether close() may close the channel.
   */
  private class DefaultBridgeServiceClient(channel: GrpcChannel, isChannelOwned: Boolean)(implicit sys: ClassicActorSystemProvider) extends sss.openstar.ui.rpc.BridgeServiceClient {
    import sss.openstar.ui.rpc.BridgeService.MethodDescriptors._

    /**
     * Brought into implicit scope for the request builders created below, so their Future work
     * runs on the actor system's default dispatcher.
     */
    private implicit val ex: ExecutionContext = sys.classicSystem.dispatcher
    /**
     * Settings come from the channel, not from any apply argument. A client built from an existing
     * channel therefore uses that channel's settings for the options and for every builder.
     */
    private val settings = channel.settings
    /**
     * Default call options are computed once here and shared by every builder below. A client that
     * needs different settings needs a new instance.
     */
    private val options = NettyClientUtils.callOptions(settings)

    /**
     * Each builder method returns a new builder on every call, so headers or options set on one
     * returned builder never carry over to later calls. Each one pairs its method descriptor with
     * the shared options and settings.
     */
    private def webAuthnSigRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.WebAuthnSigMessage, sss.openstar.ui.rpc.ResultWebAuthnSig] =
      // The descriptor names come from the BridgeService.MethodDescriptors import at the top of
      // the class. The builder's type parameters, here WebAuthnSigMessage in and ResultWebAuthnSig
      // out, have to line up with that descriptor, so changing one means changing the other.
      new ScalaUnaryRequestBuilder(webAuthnSigDescriptor, channel, options, settings)

    /**
     * Inside every builder method the channel parameter is an InternalChannel and shadows the
     * class's GrpcChannel field of the same name. Every caller below passes
     * channel.internalChannel. FilterMessage is used by no other call in this client.
     */
    private def countIdentitiesRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.FilterMessage, sss.openstar.ui.rpc.ResultCountIdentities] =
      new ScalaUnaryRequestBuilder(countIdentitiesDescriptor, channel, options, settings)

    /**
     * Takes PageParam, the same paging request that listRegisteredProviders uses, and answers with
     * ResultFetchIdentities.
     */
    private def fetchIdentitiesRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.PageParam, sss.openstar.ui.rpc.ResultFetchIdentities] =
      new ScalaUnaryRequestBuilder(fetchIdentitiesDescriptor, channel, options, settings)

    /**
     * logout is one of several calls whose whole request is a SessId. countMessages, balance,
     * listContacts, getEmail and getEvents take the same type, so one session id value feeds all
     * of them.
     */
    private def logoutRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultLogout] =
      new ScalaUnaryRequestBuilder(logoutDescriptor, channel, options, settings)

    /**
     * Server-streaming: the response is a Source of ResultLogin rather than a single value.
     */
    private def loginRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaServerStreamingRequestBuilder[sss.openstar.ui.rpc.LoginMessage, sss.openstar.ui.rpc.ResultLogin] =
      // Built from ScalaServerStreamingRequestBuilder instead of the unary class. That choice is
      // what lets login() further down return a StreamResponseRequestBuilder.
      new ScalaServerStreamingRequestBuilder(loginDescriptor, channel, options, settings)

    /**
     * createUser and createUserBasic take different request types but share ResultCreateUser, so
     * callers can handle both replies alike.
     */
    private def createUserRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.CreateUserMessage, sss.openstar.ui.rpc.ResultCreateUser] =
      // Uses the same shared options and settings as every other builder, so any option derived
      // from the client settings applies to user creation exactly as it does to the other calls.
      new ScalaUnaryRequestBuilder(createUserDescriptor, channel, options, settings)

    /**
     * Pairs createUserBasicDescriptor with CreateUserBasicMessage. Apart from the descriptor and
     * the request type, it is built exactly like createUserRequestBuilder.
     */
    private def createUserBasicRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.CreateUserBasicMessage, sss.openstar.ui.rpc.ResultCreateUser] =
      new ScalaUnaryRequestBuilder(createUserBasicDescriptor, channel, options, settings)

    /**
     * Another SessId-only call. Its reply, ResultCountMessages, is a separate type from the
     * DisplayMessage elements that fetchMessages streams.
     */
    private def countMessagesRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultCountMessages] =
      new ScalaUnaryRequestBuilder(countMessagesDescriptor, channel, options, settings)

    /**
     * Server-streaming: messages arrive one DisplayMessage at a time as a Source.
     */
    private def fetchMessagesRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaServerStreamingRequestBuilder[sss.openstar.ui.rpc.FetchMessagesMessage, sss.openstar.ui.rpc.DisplayMessage] =
      // Unlike countMessages, this takes its own FetchMessagesMessage request rather than a bare
      // SessId.
      new ScalaServerStreamingRequestBuilder(fetchMessagesDescriptor, channel, options, settings)

    /**
     * fetchMessage and deleteMessage both take MessageIdMessage, so the same request value can be
     * passed to either call.
     */
    private def fetchMessageRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.MessageIdMessage, sss.openstar.ui.rpc.ResultDetailedDisplayMessage] =
      new ScalaUnaryRequestBuilder(fetchMessageDescriptor, channel, options, settings)

    /**
     * currencyWithdrawal takes WithdrawCurrencyMessage. withdrawFromClientAccount further down is
     * a separate call with ClientWithdrawMessage and its own result type, so the two are not
     * interchangeable.
     */
    private def currencyWithdrawalRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.WithdrawCurrencyMessage, sss.openstar.ui.rpc.ResultCurrencyWithdrawal] =
      new ScalaUnaryRequestBuilder(currencyWithdrawalDescriptor, channel, options, settings)

    /**
     * balance needs only a SessId. clientBalance below takes a ClientBalanceMessage and
     * listClientBalances a ListClientBalancesMessage, and each of the three replies is a different
     * type.
     */
    private def balanceRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultBalance] =
      new ScalaUnaryRequestBuilder(balanceDescriptor, channel, options, settings)

    /**
     * Returns ResultClientBalance for one ClientBalanceMessage. The listing form further down has
     * a separate request and reply, so the results of the two cannot be mixed.
     */
    private def clientBalanceRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.ClientBalanceMessage, sss.openstar.ui.rpc.ResultClientBalance] =
      new ScalaUnaryRequestBuilder(clientBalanceDescriptor, channel, options, settings)

    private def listClientBalancesRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.ListClientBalancesMessage, sss.openstar.ui.rpc.ResultClientBalancesMessage] =
      new ScalaUnaryRequestBuilder(listClientBalancesDescriptor, channel, options, settings)

    /**
     * The request and reply are named ToTrusteeMessage and ResultTrusteeMessage, not after the
     * call name, so trace this call by those types.
     */
    private def sendToTrusteeRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.ToTrusteeMessage, sss.openstar.ui.rpc.ResultTrusteeMessage] =
      new ScalaUnaryRequestBuilder(sendToTrusteeDescriptor, channel, options, settings)

    /**
     * chargeClientAccount, transferBetweenClientAccounts and withdrawFromClientAccount each have
     * their own request and result types. None of these messages is shared with any other call in
     * this client.
     */
    private def chargeClientAccountRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.ChargeClientsAccountMessage, sss.openstar.ui.rpc.ResultChargeClientsAccount] =
      new ScalaUnaryRequestBuilder(chargeClientAccountDescriptor, channel, options, settings)

    private def transferBetweenClientAccountsRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.BetweenClientsTransferMessage, sss.openstar.ui.rpc.ResultTransferBetweenClientAccounts] =
      new ScalaUnaryRequestBuilder(transferBetweenClientAccountsDescriptor, channel, options, settings)

    /**
     * ClientWithdrawMessage in, ResultWithdrawFromClientAccount out. It is a separate descriptor
     * from currencyWithdrawal, so the two calls are sent under different names.
     */
    private def withdrawFromClientAccountRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.ClientWithdrawMessage, sss.openstar.ui.rpc.ResultWithdrawFromClientAccount] =
      new ScalaUnaryRequestBuilder(withdrawFromClientAccountDescriptor, channel, options, settings)

    /**
     * The request type is DecryptedMessageMessage even though the call is sendEncryptedMessage.
     * Build requests against the type declared here.
     */
    private def sendEncryptedMessageRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.DecryptedMessageMessage, sss.openstar.ui.rpc.ResultSendEncryptedMessage] =
      new ScalaUnaryRequestBuilder(sendEncryptedMessageDescriptor, channel, options, settings)

    /**
     * sendNewContactMessage has its own request type. costToContact below takes a separate
     * CostToContactMessage, and nothing in this client links the two calls.
     */
    private def sendNewContactMessageRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.NewContactMessageMessage, sss.openstar.ui.rpc.ResultSendNewContactMessage] =
      new ScalaUnaryRequestBuilder(sendNewContactMessageDescriptor, channel, options, settings)

    /**
     * listRegisteredProviders and listProviders return the same ResultRegisteredProviders. The
     * first is paged by PageParam; the second takes only a SessId.
     */
    private def listRegisteredProvidersRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.PageParam, sss.openstar.ui.rpc.ResultRegisteredProviders] =
      new ScalaUnaryRequestBuilder(listRegisteredProvidersDescriptor, channel, options, settings)

    /**
     * The SessId counterpart of listRegisteredProvidersRequestBuilder above. Both are decoded into
     * ResultRegisteredProviders.
     */
    private def listProvidersRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultRegisteredProviders] =
      new ScalaUnaryRequestBuilder(listProvidersDescriptor, channel, options, settings)

    private def costToContactRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.CostToContactMessage, sss.openstar.ui.rpc.ResultCostToContact] =
      new ScalaUnaryRequestBuilder(costToContactDescriptor, channel, options, settings)

    /**
     * listContacts answers with ResultSeqContacts from just a SessId.
     */
    private def listContactsRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultSeqContacts] =
      new ScalaUnaryRequestBuilder(listContactsDescriptor, channel, options, settings)

    /**
     * removeProvider and addProvider take the same ProviderMessage and differ only in result type.
     */
    private def removeProviderRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.ProviderMessage, sss.openstar.ui.rpc.ResultRemoveProvider] =
      new ScalaUnaryRequestBuilder(removeProviderDescriptor, channel, options, settings)

    /**
     * Same ProviderMessage request as removeProvider, but it replies with ResultAddProvider, so
     * its reply handling is kept apart from the remove reply.
     */
    private def addProviderRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.ProviderMessage, sss.openstar.ui.rpc.ResultAddProvider] =
      new ScalaUnaryRequestBuilder(addProviderDescriptor, channel, options, settings)

    /**
     * The listing reply is SeqPaywallCategoryResult. setPaywallCategory and deletePaywallCategory
     * below each have their own request and result types.
     */
    private def listPaywallCategoriesRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.SeqPaywallCategoryResult] =
      new ScalaUnaryRequestBuilder(listPaywallCategoriesDescriptor, channel, options, settings)

    /**
     * SetPaywallCategoryMessage in, ResultSetPaywallCategory out. It shares no message with the
     * listing or delete call.
     */
    private def setPaywallCategoryRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.SetPaywallCategoryMessage, sss.openstar.ui.rpc.ResultSetPaywallCategory] =
      new ScalaUnaryRequestBuilder(setPaywallCategoryDescriptor, channel, options, settings)

    private def deletePaywallCategoryRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.DeletePaywallCategoryMessage, sss.openstar.ui.rpc.ResultDeletePaywallCategory] =
      new ScalaUnaryRequestBuilder(deletePaywallCategoryDescriptor, channel, options, settings)

    private def deleteMessageRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.MessageIdMessage, sss.openstar.ui.rpc.ResultDeleteMessage] =
      new ScalaUnaryRequestBuilder(deleteMessageDescriptor, channel, options, settings)

    /**
     * avatar reads with AvatarMessage while setAvatar writes with BytesMessage, and the two calls
     * share no message type.
     */
    private def avatarRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.AvatarMessage, sss.openstar.ui.rpc.ResultAvatar] =
      new ScalaUnaryRequestBuilder(avatarDescriptor, channel, options, settings)

    private def setAvatarRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.BytesMessage, sss.openstar.ui.rpc.ResultSetAvatar] =
      new ScalaUnaryRequestBuilder(setAvatarDescriptor, channel, options, settings)

    /**
     * getEmail needs only a SessId. setEmail below takes SetEmailMessage and returns its own
     * ResultSetEmail rather than ResultGetEmail.
     */
    private def getEmailRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultGetEmail] =
      new ScalaUnaryRequestBuilder(getEmailDescriptor, channel, options, settings)

    private def setEmailRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.SetEmailMessage, sss.openstar.ui.rpc.ResultSetEmail] =
      new ScalaUnaryRequestBuilder(setEmailDescriptor, channel, options, settings)

    /**
     * This is the read side of the provider charge. setProviderChargeRequestBuilder below returns
     * the same ResultProviderCharge.
     */
    private def getProviderChargeRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultProviderCharge] =
      new ScalaUnaryRequestBuilder(getProviderChargeDescriptor, channel, options, settings)

    /**
     * Setting the charge answers with the same ResultProviderCharge that getProviderCharge
     * returns.
     */
    private def setProviderChargeRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.SetProviderMessage, sss.openstar.ui.rpc.ResultProviderCharge] =
      new ScalaUnaryRequestBuilder(setProviderChargeDescriptor, channel, options, settings)

    /**
     * Server-streaming on a SessId: events arrive as a Source of Event.
     */
    private def getEventsRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaServerStreamingRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.Event] =
      // Uses the same SessId request as logout or balance, but with the streaming builder class,
      // so the reply is many Event elements rather than one value.
      new ScalaServerStreamingRequestBuilder(getEventsDescriptor, channel, options, settings)

    /**
     * Client-streaming: the request is a whole Source of UploadFileMessage and the reply is a
     * single UploadFileDetails.
     */
    private def uploadAttachmentRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaClientStreamingRequestBuilder[sss.openstar.ui.rpc.UploadFileMessage, sss.openstar.ui.rpc.UploadFileDetails] =
      // This is the only client-streaming builder in this client. Its request type parameter is
      // the element type UploadFileMessage, while the public uploadAttachment() exposes it as a
      // builder whose request is a Source of that type.
      new ScalaClientStreamingRequestBuilder(uploadAttachmentDescriptor, channel, options, settings)

    /**
     * Download replies with UploadFileMessage, the same type that upload sends, so a change to
     * that message affects both directions.
     */
    private def downloadAttachmentRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaServerStreamingRequestBuilder[sss.openstar.ui.rpc.DownloadFileDetailsMessage, sss.openstar.ui.rpc.UploadFileMessage] =
      new ScalaServerStreamingRequestBuilder(downloadAttachmentDescriptor, channel, options, settings)

    /**
     * Deletion takes the same DownloadFileDetailsMessage that download takes.
     */
    private def deleteAttachmentRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.DownloadFileDetailsMessage, sss.openstar.ui.rpc.ResultDeleteAttachment] =
      new ScalaUnaryRequestBuilder(deleteAttachmentDescriptor, channel, options, settings)

    /**
     * hostEncrypt and hostDecrypt take the same HostEncrypDecryptMessage request and differ only
     * in descriptor and result type.
     */
    private def hostEncryptRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.HostEncrypDecryptMessage, sss.openstar.ui.rpc.ResultHostEncrypt] =
      new ScalaUnaryRequestBuilder(hostEncryptDescriptor, channel, options, settings)

    /**
     * ResultHostDecrypt is a separate type from ResultHostEncrypt, so a handler written for the
     * encrypt reply does not fit the decrypt reply.
     */
    private def hostDecryptRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.HostEncrypDecryptMessage, sss.openstar.ui.rpc.ResultHostDecrypt] =
      new ScalaUnaryRequestBuilder(hostDecryptDescriptor, channel, options, settings)

    /**
     * createIdentityBearerAttribute and getHashedIdentityBearerAttribute both take only a SessId
     * and differ in descriptor and result type.
     */
    private def createIdentityBearerAttributeRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultCreateIdentityBearerAttribute] =
      new ScalaUnaryRequestBuilder(createIdentityBearerAttributeDescriptor, channel, options, settings)

    /**
     * Same SessId request as the create call above, but decoded as
     * ResultGetHashedIdentityBearerAttribute.
     */
    private def getHashedIdentityBearerAttributeRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultGetHashedIdentityBearerAttribute] =
      new ScalaUnaryRequestBuilder(getHashedIdentityBearerAttributeDescriptor, channel, options, settings)

    /**
     * Each of the three system-update calls takes its own request type:
     * CreateSystemUpdateProposalMessage, SystemUpdateProposalResponseMessage and
     * GetPreparedForSystemUpdateMessage.
     */
    private def createSystemUpdateProposalRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.CreateSystemUpdateProposalMessage, sss.openstar.ui.rpc.ResultCreateSystemUpdateProposal] =
      new ScalaUnaryRequestBuilder(createSystemUpdateProposalDescriptor, channel, options, settings)

    /**
     * The answer to a proposal is sent as SystemUpdateProposalResponseMessage and decoded as
     * ResultRespondSystemUpdateProposal.
     */
    private def respondSystemUpdateProposalRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.SystemUpdateProposalResponseMessage, sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal] =
      new ScalaUnaryRequestBuilder(respondSystemUpdateProposalDescriptor, channel, options, settings)

    /**
     * Takes GetPreparedForSystemUpdateMessage rather than a SessId, unlike most read-only queries
     * here.
     */
    private def getPreparedForSystemUpdateRequestBuilder(channel: akka.grpc.internal.InternalChannel): ScalaUnaryRequestBuilder[sss.openstar.ui.rpc.GetPreparedForSystemUpdateMessage, sss.openstar.ui.rpc.ResultGetPreparedForSystemUpdate] =
      new ScalaUnaryRequestBuilder(getPreparedForSystemUpdateDescriptor, channel, options, settings)

    /**
     * Overrides the BridgeServiceClientPowerApi method, which would otherwise throw
     * NotImplementedError. It returns a builder so callers can add headers before invoke. The
     * one-argument form below uses it with the defaults.
     */
    override def webAuthnSig(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.WebAuthnSigMessage, sss.openstar.ui.rpc.ResultWebAuthnSig] =
      webAuthnSigRequestBuilder(channel.internalChannel)

    /**
     * Plain call with default options. Each call goes through a fresh builder from webAuthnSig().
     */
    def webAuthnSig(in: sss.openstar.ui.rpc.WebAuthnSigMessage): Future[sss.openstar.ui.rpc.ResultWebAuthnSig] =
      webAuthnSig().invoke(in)

    /**
     * channel.internalChannel is read from the GrpcChannel on every call rather than kept in a
     * field, and each call gets a new builder.
     */
    override def countIdentities(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.FilterMessage, sss.openstar.ui.rpc.ResultCountIdentities] =
      countIdentitiesRequestBuilder(channel.internalChannel)

    def countIdentities(in: sss.openstar.ui.rpc.FilterMessage): Future[sss.openstar.ui.rpc.ResultCountIdentities] =
      // invoke sends the request. The Future completes with the reply, or fails if the call fails.
      // Nothing in this client retries it.
      countIdentities().invoke(in)

    /**
     * Callers that need per-call headers should use fetchIdentities() and configure the returned
     * builder before invoke. The one-argument form below always uses the builder unchanged.
     */
    override def fetchIdentities(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.PageParam, sss.openstar.ui.rpc.ResultFetchIdentities] =
      fetchIdentitiesRequestBuilder(channel.internalChannel)

    def fetchIdentities(in: sss.openstar.ui.rpc.PageParam): Future[sss.openstar.ui.rpc.ResultFetchIdentities] =
      fetchIdentities().invoke(in)

    override def logout(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultLogout] =
      logoutRequestBuilder(channel.internalChannel)

    /**
     * The Future completes when the server answers. This method keeps no session state of its own,
     * so the SessId passed in is the whole input.
     */
    def logout(in: sss.openstar.ui.rpc.SessId): Future[sss.openstar.ui.rpc.ResultLogout] =
      logout().invoke(in)

    /**
     * Stream-typed builder: its invoke yields a Source, not a Future.
     */
    override def login(): StreamResponseRequestBuilder[sss.openstar.ui.rpc.LoginMessage, sss.openstar.ui.rpc.ResultLogin] =
      loginRequestBuilder(channel.internalChannel)

    /**
     * The returned Source is a blueprint. No request is sent until it is run, and running it twice
     * makes two separate login calls.
     */
    def login(in: sss.openstar.ui.rpc.LoginMessage): Source[sss.openstar.ui.rpc.ResultLogin, NotUsed] =
      login().invoke(in)

    override def createUser(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.CreateUserMessage, sss.openstar.ui.rpc.ResultCreateUser] =
      createUserRequestBuilder(channel.internalChannel)

    def createUser(in: sss.openstar.ui.rpc.CreateUserMessage): Future[sss.openstar.ui.rpc.ResultCreateUser] =
      // Completes with ResultCreateUser, the same type createUserBasic yields, so both replies can
      // flow into one handler.
      createUser().invoke(in)

    override def createUserBasic(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.CreateUserBasicMessage, sss.openstar.ui.rpc.ResultCreateUser] =
      createUserBasicRequestBuilder(channel.internalChannel)

    def createUserBasic(in: sss.openstar.ui.rpc.CreateUserBasicMessage): Future[sss.openstar.ui.rpc.ResultCreateUser] =
      // Same shape as createUser: one request sent, one ResultCreateUser reply.
      createUserBasic().invoke(in)

    override def countMessages(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultCountMessages] =
      countMessagesRequestBuilder(channel.internalChannel)

    def countMessages(in: sss.openstar.ui.rpc.SessId): Future[sss.openstar.ui.rpc.ResultCountMessages] =
      countMessages().invoke(in)

    /**
     * Returns the streaming builder. Its invoke produces the Source that fetchMessages(in) below
     * hands back.
     */
    override def fetchMessages(): StreamResponseRequestBuilder[sss.openstar.ui.rpc.FetchMessagesMessage, sss.openstar.ui.rpc.DisplayMessage] =
      fetchMessagesRequestBuilder(channel.internalChannel)

    /**
     * As with login, each run of the Source issues its own fetchMessages call.
     */
    def fetchMessages(in: sss.openstar.ui.rpc.FetchMessagesMessage): Source[sss.openstar.ui.rpc.DisplayMessage, NotUsed] =
      fetchMessages().invoke(in)

    override def fetchMessage(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.MessageIdMessage, sss.openstar.ui.rpc.ResultDetailedDisplayMessage] =
      fetchMessageRequestBuilder(channel.internalChannel)

    def fetchMessage(in: sss.openstar.ui.rpc.MessageIdMessage): Future[sss.openstar.ui.rpc.ResultDetailedDisplayMessage] =
      fetchMessage().invoke(in)

    override def currencyWithdrawal(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.WithdrawCurrencyMessage, sss.openstar.ui.rpc.ResultCurrencyWithdrawal] =
      currencyWithdrawalRequestBuilder(channel.internalChannel)

    def currencyWithdrawal(in: sss.openstar.ui.rpc.WithdrawCurrencyMessage): Future[sss.openstar.ui.rpc.ResultCurrencyWithdrawal] =
      // Each call sends one WithdrawCurrencyMessage. Calling it twice makes two requests, because
      // this client does no deduplication.
      currencyWithdrawal().invoke(in)

    override def balance(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultBalance] =
      balanceRequestBuilder(channel.internalChannel)

    def balance(in: sss.openstar.ui.rpc.SessId): Future[sss.openstar.ui.rpc.ResultBalance] =
      // A plain read with the default options. Callers that want to add headers use balance() and
      // invoke the builder themselves.
      balance().invoke(in)

    override def clientBalance(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.ClientBalanceMessage, sss.openstar.ui.rpc.ResultClientBalance] =
      clientBalanceRequestBuilder(channel.internalChannel)

    def clientBalance(in: sss.openstar.ui.rpc.ClientBalanceMessage): Future[sss.openstar.ui.rpc.ResultClientBalance] =
      clientBalance().invoke(in)

    override def listClientBalances(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.ListClientBalancesMessage, sss.openstar.ui.rpc.ResultClientBalancesMessage] =
      listClientBalancesRequestBuilder(channel.internalChannel)

    def listClientBalances(in: sss.openstar.ui.rpc.ListClientBalancesMessage): Future[sss.openstar.ui.rpc.ResultClientBalancesMessage] =
      listClientBalances().invoke(in)

    override def sendToTrustee(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.ToTrusteeMessage, sss.openstar.ui.rpc.ResultTrusteeMessage] =
      sendToTrusteeRequestBuilder(channel.internalChannel)

    def sendToTrustee(in: sss.openstar.ui.rpc.ToTrusteeMessage): Future[sss.openstar.ui.rpc.ResultTrusteeMessage] =
      // One unary request per call. The Future carries ResultTrusteeMessage back.
      sendToTrustee().invoke(in)

    override def chargeClientAccount(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.ChargeClientsAccountMessage, sss.openstar.ui.rpc.ResultChargeClientsAccount] =
      chargeClientAccountRequestBuilder(channel.internalChannel)

    def chargeClientAccount(in: sss.openstar.ui.rpc.ChargeClientsAccountMessage): Future[sss.openstar.ui.rpc.ResultChargeClientsAccount] =
      chargeClientAccount().invoke(in)

    /**
     * Each call is an independent request. Two concurrent transfers run as two separate gRPC calls
     * over the same channel, and this client enforces no order between them.
     */
    override def transferBetweenClientAccounts(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.BetweenClientsTransferMessage, sss.openstar.ui.rpc.ResultTransferBetweenClientAccounts] =
      transferBetweenClientAccountsRequestBuilder(channel.internalChannel)

    def transferBetweenClientAccounts(in: sss.openstar.ui.rpc.BetweenClientsTransferMessage): Future[sss.openstar.ui.rpc.ResultTransferBetweenClientAccounts] =
      transferBetweenClientAccounts().invoke(in)

    override def withdrawFromClientAccount(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.ClientWithdrawMessage, sss.openstar.ui.rpc.ResultWithdrawFromClientAccount] =
      withdrawFromClientAccountRequestBuilder(channel.internalChannel)

    def withdrawFromClientAccount(in: sss.openstar.ui.rpc.ClientWithdrawMessage): Future[sss.openstar.ui.rpc.ResultWithdrawFromClientAccount] =
      // Like every unary call here, a retry means calling this again. The method keeps no state
      // between calls.
      withdrawFromClientAccount().invoke(in)

    override def sendEncryptedMessage(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.DecryptedMessageMessage, sss.openstar.ui.rpc.ResultSendEncryptedMessage] =
      sendEncryptedMessageRequestBuilder(channel.internalChannel)

    def sendEncryptedMessage(in: sss.openstar.ui.rpc.DecryptedMessageMessage): Future[sss.openstar.ui.rpc.ResultSendEncryptedMessage] =
      // The argument is sent exactly as given as DecryptedMessageMessage, and this client does no
      // encryption of its own before invoke.
      sendEncryptedMessage().invoke(in)

    override def sendNewContactMessage(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.NewContactMessageMessage, sss.openstar.ui.rpc.ResultSendNewContactMessage] =
      sendNewContactMessageRequestBuilder(channel.internalChannel)

    def sendNewContactMessage(in: sss.openstar.ui.rpc.NewContactMessageMessage): Future[sss.openstar.ui.rpc.ResultSendNewContactMessage] =
      sendNewContactMessage().invoke(in)

    override def listRegisteredProviders(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.PageParam, sss.openstar.ui.rpc.ResultRegisteredProviders] =
      listRegisteredProvidersRequestBuilder(channel.internalChannel)

    def listRegisteredProviders(in: sss.openstar.ui.rpc.PageParam): Future[sss.openstar.ui.rpc.ResultRegisteredProviders] =
      // The PageParam passed in is the only paging input. Fetching further pages means further
      // calls with another PageParam.
      listRegisteredProviders().invoke(in)

    override def listProviders(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultRegisteredProviders] =
      listProvidersRequestBuilder(channel.internalChannel)

    def listProviders(in: sss.openstar.ui.rpc.SessId): Future[sss.openstar.ui.rpc.ResultRegisteredProviders] =
      listProviders().invoke(in)

    override def costToContact(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.CostToContactMessage, sss.openstar.ui.rpc.ResultCostToContact] =
      costToContactRequestBuilder(channel.internalChannel)

    def costToContact(in: sss.openstar.ui.rpc.CostToContactMessage): Future[sss.openstar.ui.rpc.ResultCostToContact] =
      costToContact().invoke(in)

    override def listContacts(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultSeqContacts] =
      listContactsRequestBuilder(channel.internalChannel)

    def listContacts(in: sss.openstar.ui.rpc.SessId): Future[sss.openstar.ui.rpc.ResultSeqContacts] =
      listContacts().invoke(in)

    override def removeProvider(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.ProviderMessage, sss.openstar.ui.rpc.ResultRemoveProvider] =
      removeProviderRequestBuilder(channel.internalChannel)

    def removeProvider(in: sss.openstar.ui.rpc.ProviderMessage): Future[sss.openstar.ui.rpc.ResultRemoveProvider] =
      removeProvider().invoke(in)

    override def addProvider(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.ProviderMessage, sss.openstar.ui.rpc.ResultAddProvider] =
      addProviderRequestBuilder(channel.internalChannel)

    def addProvider(in: sss.openstar.ui.rpc.ProviderMessage): Future[sss.openstar.ui.rpc.ResultAddProvider] =
      // Shares ProviderMessage with removeProvider, so the same value can be sent to either call.
      addProvider().invoke(in)

    override def listPaywallCategories(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.SeqPaywallCategoryResult] =
      listPaywallCategoriesRequestBuilder(channel.internalChannel)

    def listPaywallCategories(in: sss.openstar.ui.rpc.SessId): Future[sss.openstar.ui.rpc.SeqPaywallCategoryResult] =
      listPaywallCategories().invoke(in)

    override def setPaywallCategory(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SetPaywallCategoryMessage, sss.openstar.ui.rpc.ResultSetPaywallCategory] =
      setPaywallCategoryRequestBuilder(channel.internalChannel)

    def setPaywallCategory(in: sss.openstar.ui.rpc.SetPaywallCategoryMessage): Future[sss.openstar.ui.rpc.ResultSetPaywallCategory] =
      // One unary request per call, with no local check that the category exists first.
      setPaywallCategory().invoke(in)

    override def deletePaywallCategory(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.DeletePaywallCategoryMessage, sss.openstar.ui.rpc.ResultDeletePaywallCategory] =
      deletePaywallCategoryRequestBuilder(channel.internalChannel)

    def deletePaywallCategory(in: sss.openstar.ui.rpc.DeletePaywallCategoryMessage): Future[sss.openstar.ui.rpc.ResultDeletePaywallCategory] =
      deletePaywallCategory().invoke(in)

    override def deleteMessage(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.MessageIdMessage, sss.openstar.ui.rpc.ResultDeleteMessage] =
      deleteMessageRequestBuilder(channel.internalChannel)

    def deleteMessage(in: sss.openstar.ui.rpc.MessageIdMessage): Future[sss.openstar.ui.rpc.ResultDeleteMessage] =
      // Sends the MessageIdMessage as is and completes with ResultDeleteMessage.
      deleteMessage().invoke(in)

    override def avatar(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.AvatarMessage, sss.openstar.ui.rpc.ResultAvatar] =
      avatarRequestBuilder(channel.internalChannel)

    def avatar(in: sss.openstar.ui.rpc.AvatarMessage): Future[sss.openstar.ui.rpc.ResultAvatar] =
      avatar().invoke(in)

    /**
     * The avatar travels as a single BytesMessage in one unary request, not as a stream like
     * uploadAttachment.
     */
    override def setAvatar(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.BytesMessage, sss.openstar.ui.rpc.ResultSetAvatar] =
      setAvatarRequestBuilder(channel.internalChannel)

    def setAvatar(in: sss.openstar.ui.rpc.BytesMessage): Future[sss.openstar.ui.rpc.ResultSetAvatar] =
      setAvatar().invoke(in)

    override def getEmail(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultGetEmail] =
      getEmailRequestBuilder(channel.internalChannel)

    def getEmail(in: sss.openstar.ui.rpc.SessId): Future[sss.openstar.ui.rpc.ResultGetEmail] =
      getEmail().invoke(in)

    override def setEmail(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SetEmailMessage, sss.openstar.ui.rpc.ResultSetEmail] =
      setEmailRequestBuilder(channel.internalChannel)

    def setEmail(in: sss.openstar.ui.rpc.SetEmailMessage): Future[sss.openstar.ui.rpc.ResultSetEmail] =
      // Completes with ResultSetEmail. A later getEmail is a separate call and is not issued here.
      setEmail().invoke(in)

    override def getProviderCharge(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultProviderCharge] =
      getProviderChargeRequestBuilder(channel.internalChannel)

    def getProviderCharge(in: sss.openstar.ui.rpc.SessId): Future[sss.openstar.ui.rpc.ResultProviderCharge] =
      getProviderCharge().invoke(in)

    override def setProviderCharge(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SetProviderMessage, sss.openstar.ui.rpc.ResultProviderCharge] =
      setProviderChargeRequestBuilder(channel.internalChannel)

    def setProviderCharge(in: sss.openstar.ui.rpc.SetProviderMessage): Future[sss.openstar.ui.rpc.ResultProviderCharge] =
      // Completes with ResultProviderCharge, the same type getProviderCharge returns, so one
      // handler can serve both calls.
      setProviderCharge().invoke(in)

    /**
     * Headers set on this builder before invoke apply to that one event stream call only, because
     * each call here returns a new builder.
     */
    override def getEvents(): StreamResponseRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.Event] =
      getEventsRequestBuilder(channel.internalChannel)

    /**
     * Each run of the Source opens its own getEvents call. Several consumers of one feed should
     * share a single run rather than run it several times.
     */
    def getEvents(in: sss.openstar.ui.rpc.SessId): Source[sss.openstar.ui.rpc.Event, NotUsed] =
      getEvents().invoke(in)

    /**
     * Takes the whole input Source as its request. It is typed as SingleResponseRequestBuilder
     * because only the reply is single.
     */
    override def uploadAttachment(): SingleResponseRequestBuilder[Source[sss.openstar.ui.rpc.UploadFileMessage, NotUsed], sss.openstar.ui.rpc.UploadFileDetails] =
      uploadAttachmentRequestBuilder(channel.internalChannel)

    /**
     * The Future completes with the one UploadFileDetails reply after the input Source has been
     * sent as the request stream.
     */
    def uploadAttachment(in: Source[sss.openstar.ui.rpc.UploadFileMessage, NotUsed]): Future[sss.openstar.ui.rpc.UploadFileDetails] =
      uploadAttachment().invoke(in)

    override def downloadAttachment(): StreamResponseRequestBuilder[sss.openstar.ui.rpc.DownloadFileDetailsMessage, sss.openstar.ui.rpc.UploadFileMessage] =
      downloadAttachmentRequestBuilder(channel.internalChannel)

    /**
     * Each run of the Source makes a new download call for the same details.
     */
    def downloadAttachment(in: sss.openstar.ui.rpc.DownloadFileDetailsMessage): Source[sss.openstar.ui.rpc.UploadFileMessage, NotUsed] =
      downloadAttachment().invoke(in)

    override def deleteAttachment(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.DownloadFileDetailsMessage, sss.openstar.ui.rpc.ResultDeleteAttachment] =
      // Takes the same DownloadFileDetailsMessage value that downloadAttachment takes, so one
      // details value serves both download and delete.
      deleteAttachmentRequestBuilder(channel.internalChannel)

    def deleteAttachment(in: sss.openstar.ui.rpc.DownloadFileDetailsMessage): Future[sss.openstar.ui.rpc.ResultDeleteAttachment] =
      deleteAttachment().invoke(in)

    override def hostEncrypt(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.HostEncrypDecryptMessage, sss.openstar.ui.rpc.ResultHostEncrypt] =
      hostEncryptRequestBuilder(channel.internalChannel)

    def hostEncrypt(in: sss.openstar.ui.rpc.HostEncrypDecryptMessage): Future[sss.openstar.ui.rpc.ResultHostEncrypt] =
      // The HostEncrypDecryptMessage is sent unchanged, and the work happens on the server side of
      // the call.
      hostEncrypt().invoke(in)

    override def hostDecrypt(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.HostEncrypDecryptMessage, sss.openstar.ui.rpc.ResultHostDecrypt] =
      hostDecryptRequestBuilder(channel.internalChannel)

    def hostDecrypt(in: sss.openstar.ui.rpc.HostEncrypDecryptMessage): Future[sss.openstar.ui.rpc.ResultHostDecrypt] =
      hostDecrypt().invoke(in)

    override def createIdentityBearerAttribute(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultCreateIdentityBearerAttribute] =
      createIdentityBearerAttributeRequestBuilder(channel.internalChannel)

    def createIdentityBearerAttribute(in: sss.openstar.ui.rpc.SessId): Future[sss.openstar.ui.rpc.ResultCreateIdentityBearerAttribute] =
      // Needs only a SessId, and the reply type is ResultCreateIdentityBearerAttribute.
      createIdentityBearerAttribute().invoke(in)

    override def getHashedIdentityBearerAttribute(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SessId, sss.openstar.ui.rpc.ResultGetHashedIdentityBearerAttribute] =
      getHashedIdentityBearerAttributeRequestBuilder(channel.internalChannel)

    def getHashedIdentityBearerAttribute(in: sss.openstar.ui.rpc.SessId): Future[sss.openstar.ui.rpc.ResultGetHashedIdentityBearerAttribute] =
      getHashedIdentityBearerAttribute().invoke(in)

    override def createSystemUpdateProposal(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.CreateSystemUpdateProposalMessage, sss.openstar.ui.rpc.ResultCreateSystemUpdateProposal] =
      createSystemUpdateProposalRequestBuilder(channel.internalChannel)

    def createSystemUpdateProposal(in: sss.openstar.ui.rpc.CreateSystemUpdateProposalMessage): Future[sss.openstar.ui.rpc.ResultCreateSystemUpdateProposal] =
      createSystemUpdateProposal().invoke(in)

    /**
     * Proposal creation, response and the readiness query are independent calls. This client does
     * not order them, so any required sequence is up to the caller.
     */
    override def respondSystemUpdateProposal(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.SystemUpdateProposalResponseMessage, sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal] =
      respondSystemUpdateProposalRequestBuilder(channel.internalChannel)

    def respondSystemUpdateProposal(in: sss.openstar.ui.rpc.SystemUpdateProposalResponseMessage): Future[sss.openstar.ui.rpc.ResultRespondSystemUpdateProposal] =
      respondSystemUpdateProposal().invoke(in)

    override def getPreparedForSystemUpdate(): SingleResponseRequestBuilder[sss.openstar.ui.rpc.GetPreparedForSystemUpdateMessage, sss.openstar.ui.rpc.ResultGetPreparedForSystemUpdate] =
      getPreparedForSystemUpdateRequestBuilder(channel.internalChannel)

    def getPreparedForSystemUpdate(in: sss.openstar.ui.rpc.GetPreparedForSystemUpdateMessage): Future[sss.openstar.ui.rpc.ResultGetPreparedForSystemUpdate] =
      // Single request and single reply with the default options, like the other unary calls.
      getPreparedForSystemUpdate().invoke(in)

    /**
     * Closes the channel only when this client built it from GrpcClientSettings. For a channel
     * passed in by the caller, the exception is thrown directly rather than returned as a failed
     * Future, so a recover on the result never sees it. Close such a channel through whoever
     * created it.
     */
    override def close(): Future[Done] =
      // isChannelOwned is true only for clients built by apply(settings). Those clients return the
      // channel's own close Future here.
      if (isChannelOwned) channel.close()
      else throw new GrpcClientCloseException()
    /**
     * Follows the channel, not this client. With a shared channel it completes only when that
     * channel closes, whichever client or owner closes it.
     */
    override def closed: Future[Done] = channel.closed
  }
}
