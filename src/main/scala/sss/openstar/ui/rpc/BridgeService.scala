/*
 * Declares a BridgeService gRPC contract and the Akka gRPC wiring that carries it over the wire.
 * The trait lists forty-seven calls. Most take one request and return a Future. login,
 * fetchMessages, getEvents and downloadAttachment instead stream replies as a Source, and
 * uploadAttachment takes a Source of chunks and answers once. The companion object supplies the
 * service name and the protobuf file descriptor, builds one ScalaPB serializer per message type,
 * and pairs those serializers into io.grpc MethodDescriptors whose call type mirrors each trait
 * signature. Descriptors reach Serializers through an import, and Scala builds each object on
 * first use, so no explicit setup order is required.
 */
package sss.openstar.ui.rpc

import akka.NotUsed
import akka.annotation.ApiMayChange
import akka.grpc.AkkaGrpcGenerated
import akka.grpc.ServiceDescription
import akka.grpc.scaladsl.ScalapbProtobufSerializer
import akka.stream.scaladsl.Source
import scala.concurrent.Future
import io.grpc.MethodDescriptor

/**
 * Server behaviour is supplied by implementing this trait. Each method's shape (a plain request or
 * a Source in, a Future or a Source out) has to agree with the MethodType of its descriptor in
 * MethodDescriptors, so change the two together.
 */
@AkkaGrpcGenerated
trait BridgeService {
  /**
   * Unary call: one WebAuthnSigMessage in, and one ResultWebAuthnSig sent back when the Future
   * completes. A failed Future ends the call with an error status instead of a reply.
   */
  def webAuthnSig(in: WebAuthnSigMessage): Future[ResultWebAuthnSig]
  /**
   * Takes a FilterMessage rather than the SessId many other calls use. It is unary and answers on
   * the wire name CountIdentities.
   */
  def countIdentities(in: FilterMessage): Future[ResultCountIdentities]
  /**
   * Shares the PageParam request type with listRegisteredProviders, so both calls decode their
   * input through the same PageParamSerializer.
   */
  def fetchIdentities(in: PageParam): Future[ResultFetchIdentities]
  /**
   * The whole request is a SessId, as it is for ten other calls here. All eleven decode it with
   * the one shared SessIdSerializer.
   */
  def logout(in: SessId): Future[ResultLogout]
  /**
   * Server-streaming: one LoginMessage can yield zero or more ResultLogin replies, each sent as
   * its own response message. The call ends when the Source completes, or with an error status if
   * the Source fails. NotUsed means no materialized value is exposed.
   */
  def login(in: LoginMessage): Source[ResultLogin, NotUsed]
  /**
   * Replies with ResultCreateUser, the same reply type as createUserBasic, so both calls encode
   * through ResultCreateUserSerializer.
   */
  def createUser(in: CreateUserMessage): Future[ResultCreateUser]
  /**
   * Differs from createUser only in its request message, CreateUserBasicMessage. The reply type
   * and its serializer are shared.
   */
  def createUserBasic(in: CreateUserBasicMessage): Future[ResultCreateUser]
  /**
   * Unary call keyed by a SessId alone. The count arrives in one ResultCountMessages rather than
   * as a stream.
   */
  def countMessages(in: SessId): Future[ResultCountMessages]
  /**
   * Server-streaming: each DisplayMessage the Source emits is sent as a separate response, so
   * clients see items as they are produced. An empty Source ends the call with no messages. By
   * contrast, fetchMessage returns one ResultDetailedDisplayMessage.
   */
  def fetchMessages(in: FetchMessagesMessage): Source[DisplayMessage, NotUsed]
  /**
   * Takes the same MessageIdMessage request as deleteMessage; only the reply type and wire name
   * differ.
   */
  def fetchMessage(in: MessageIdMessage): Future[ResultDetailedDisplayMessage]
  /**
   * Its request, WithdrawCurrencyMessage, is a different type from the ClientWithdrawMessage taken
   * by withdrawFromClientAccount, so one call's payload cannot be decoded as the other's.
   */
  def currencyWithdrawal(in: WithdrawCurrencyMessage): Future[ResultCurrencyWithdrawal]
  /**
   * Keyed by SessId alone, whereas clientBalance takes its own ClientBalanceMessage.
   */
  def balance(in: SessId): Future[ResultBalance]
  /**
   * Unary: one ClientBalanceMessage in, one ResultClientBalance out, on the wire name
   * ClientBalance.
   */
  def clientBalance(in: ClientBalanceMessage): Future[ResultClientBalance]
  /**
   * Unary, so whatever ResultClientBalancesMessage carries arrives in a single reply rather than
   * as a stream.
   */
  def listClientBalances(in: ListClientBalancesMessage): Future[ResultClientBalancesMessage]
  /**
   * Unary: ToTrusteeMessage is decoded and ResultTrusteeMessage is encoded, on the wire name
   * SendToTrustee.
   */
  def sendToTrustee(in: ToTrusteeMessage): Future[ResultTrusteeMessage]
  /**
   * The Scala name reads ClientAccount while the message types read ClientsAccount. The wire name
   * ChargeClientAccount comes from the descriptor string, not from the type names.
   */
  def chargeClientAccount(in: ChargeClientsAccountMessage): Future[ResultChargeClientsAccount]
  /**
   * Unary: BetweenClientsTransferMessage in, ResultTransferBetweenClientAccounts out. Neither type
   * is used by any other call.
   */
  def transferBetweenClientAccounts(in: BetweenClientsTransferMessage): Future[ResultTransferBetweenClientAccounts]
  /**
   * Unary: takes ClientWithdrawMessage, which is a different type from currencyWithdrawal's
   * request.
   */
  def withdrawFromClientAccount(in: ClientWithdrawMessage): Future[ResultWithdrawFromClientAccount]
  /**
   * Its request type is DecryptedMessageMessage, named as it stands. Both the request and the
   * reply type belong to this call only.
   */
  def sendEncryptedMessage(in: DecryptedMessageMessage): Future[ResultSendEncryptedMessage]
  /**
   * NewContactMessageMessage and ResultSendNewContactMessage are each used by this call only, so
   * their serializers serve nothing else.
   */
  def sendNewContactMessage(in: NewContactMessageMessage): Future[ResultSendNewContactMessage]
  /**
   * Paged by PageParam. It returns ResultRegisteredProviders, the same reply type listProviders
   * returns for a bare SessId.
   */
  def listRegisteredProviders(in: PageParam): Future[ResultRegisteredProviders]
  /**
   * Shares its reply type and serializer with listRegisteredProviders, but takes no paging input.
   */
  def listProviders(in: SessId): Future[ResultRegisteredProviders]
  /**
   * Unary: CostToContactMessage in, ResultCostToContact out.
   */
  def costToContact(in: CostToContactMessage): Future[ResultCostToContact]
  /**
   * Keyed by SessId. The result is a single ResultSeqContacts message, not a stream.
   */
  def listContacts(in: SessId): Future[ResultSeqContacts]
  /**
   * Takes the same ProviderMessage as addProvider. The wire method name and the reply type are
   * what tell the two calls apart.
   */
  def removeProvider(in: ProviderMessage): Future[ResultRemoveProvider]
  /**
   * Same request type as removeProvider. It replies with ResultAddProvider, on the wire name
   * AddProvider.
   */
  def addProvider(in: ProviderMessage): Future[ResultAddProvider]
  /**
   * Keyed by SessId. The reply type SeqPaywallCategoryResult is named in a different order from
   * the Result-prefixed replies.
   */
  def listPaywallCategories(in: SessId): Future[SeqPaywallCategoryResult]
  /**
   * Unary: SetPaywallCategoryMessage in, ResultSetPaywallCategory out.
   */
  def setPaywallCategory(in: SetPaywallCategoryMessage): Future[ResultSetPaywallCategory]
  /**
   * Unary: DeletePaywallCategoryMessage in, ResultDeletePaywallCategory out.
   */
  def deletePaywallCategory(in: DeletePaywallCategoryMessage): Future[ResultDeletePaywallCategory]
  /**
   * Reuses fetchMessage's MessageIdMessage request, decoded by the same
   * MessageIdMessageSerializer.
   */
  def deleteMessage(in: MessageIdMessage): Future[ResultDeleteMessage]
  /**
   * Takes an AvatarMessage rather than a SessId, unlike getEmail and getProviderCharge.
   */
  def avatar(in: AvatarMessage): Future[ResultAvatar]
  /**
   * The request is a BytesMessage, a type no other call uses. Its contents are whatever that
   * message type defines.
   */
  def setAvatar(in: BytesMessage): Future[ResultSetAvatar]
  /**
   * Keyed by SessId, replying with ResultGetEmail.
   */
  def getEmail(in: SessId): Future[ResultGetEmail]
  /**
   * Unary: SetEmailMessage in, ResultSetEmail out.
   */
  def setEmail(in: SetEmailMessage): Future[ResultSetEmail]
  /**
   * Replies with ResultProviderCharge, the same type setProviderCharge returns, so both calls
   * share ResultProviderChargeSerializer.
   */
  def getProviderCharge(in: SessId): Future[ResultProviderCharge]
  /**
   * Takes SetProviderMessage and answers with the same ResultProviderCharge type as
   * getProviderCharge.
   */
  def setProviderCharge(in: SetProviderMessage): Future[ResultProviderCharge]
  /**
   * Server-streaming from a single SessId. The call stays open while the returned Source runs and
   * ends only when it completes, fails or the client cancels, so an unbounded Source makes a
   * long-lived feed of Event messages.
   */
  def getEvents(in: SessId): Source[Event, NotUsed]
  /**
   * The only client-streaming call: the caller sends UploadFileMessage chunks that arrive as a
   * Source, and the method answers once with UploadFileDetails. An upload with no chunks still
   * arrives as a Source, one that completes at once.
   */
  def uploadAttachment(in: Source[UploadFileMessage, NotUsed]): Future[UploadFileDetails]
  /**
   * Streams back UploadFileMessage items, the same type uploadAttachment accepts, so one
   * serializer handles both upload requests and download replies.
   */
  def downloadAttachment(in: DownloadFileDetailsMessage): Source[UploadFileMessage, NotUsed]
  /**
   * Takes the same DownloadFileDetailsMessage as downloadAttachment, but is unary and returns
   * ResultDeleteAttachment.
   */
  def deleteAttachment(in: DownloadFileDetailsMessage): Future[ResultDeleteAttachment]
  /**
   * Shares the HostEncrypDecryptMessage request with hostDecrypt. Only the reply type and the wire
   * name HostEncrypt differ.
   */
  def hostEncrypt(in: HostEncrypDecryptMessage): Future[ResultHostEncrypt]
  /**
   * Same request type as hostEncrypt. It replies with ResultHostDecrypt on the wire name
   * HostDecrypt.
   */
  def hostDecrypt(in: HostEncrypDecryptMessage): Future[ResultHostDecrypt]
  /**
   * Keyed by SessId alone, replying with ResultCreateIdentityBearerAttribute.
   */
  def createIdentityBearerAttribute(in: SessId): Future[ResultCreateIdentityBearerAttribute]
  /**
   * Keyed by SessId alone, replying with ResultGetHashedIdentityBearerAttribute.
   */
  def getHashedIdentityBearerAttribute(in: SessId): Future[ResultGetHashedIdentityBearerAttribute]
  /**
   * Unary: CreateSystemUpdateProposalMessage in, ResultCreateSystemUpdateProposal out.
   */
  def createSystemUpdateProposal(in: CreateSystemUpdateProposalMessage): Future[ResultCreateSystemUpdateProposal]
  /**
   * Unary: SystemUpdateProposalResponseMessage in, ResultRespondSystemUpdateProposal out.
   */
  def respondSystemUpdateProposal(in: SystemUpdateProposalResponseMessage): Future[ResultRespondSystemUpdateProposal]
  /**
   * Unary: GetPreparedForSystemUpdateMessage in, ResultGetPreparedForSystemUpdate out.
   */
  def getPreparedForSystemUpdate(in: GetPreparedForSystemUpdateMessage): Future[ResultGetPreparedForSystemUpdate]
}

/**
 * Supplies the two members ServiceDescription requires, a service name and a protobuf file
 * descriptor. It also holds the per-message serializers and per-method descriptors that the call
 * wiring uses.
 */
@AkkaGrpcGenerated
object BridgeService extends ServiceDescription {
  /**
   * Has to equal the service string passed to every generateFullMethodName call below, because
   * full names are built as service/Method. With no package prefix, the paths read like
   * BridgeService/Login.
   */
  val name = "BridgeService"
  /**
   * Taken from BridgeProto's Java descriptor, so it describes every message and method in the
   * schema, not just this service's signatures.
   */
  val descriptor: com.google.protobuf.Descriptors.FileDescriptor = BridgeProto.javaDescriptor

  /**
   * Holds one ScalapbProtobufSerializer per message type, each built from its ScalaPB companion to
   * turn messages into protobuf bytes and back. As an object it is built once, on first reference,
   * and then all its vals exist together.
   */
  object Serializers {
    /**
     * Request-side serializers come first. Each is reused by every descriptor whose request or
     * reply has the same type, rather than being rebuilt per method.
     */
    val WebAuthnSigMessageSerializer = new ScalapbProtobufSerializer(WebAuthnSigMessage.messageCompanion)
    val FilterMessageSerializer = new ScalapbProtobufSerializer(FilterMessage.messageCompanion)
    /**
     * Used as the request serializer by both fetchIdentitiesDescriptor and
     * listRegisteredProvidersDescriptor.
     */
    val PageParamSerializer = new ScalapbProtobufSerializer(PageParam.messageCompanion)
    /**
     * The most widely shared serializer: eleven descriptors decode their request with it.
     */
    val SessIdSerializer = new ScalapbProtobufSerializer(SessId.messageCompanion)
    val LoginMessageSerializer = new ScalapbProtobufSerializer(LoginMessage.messageCompanion)
    val CreateUserMessageSerializer = new ScalapbProtobufSerializer(CreateUserMessage.messageCompanion)
    val CreateUserBasicMessageSerializer = new ScalapbProtobufSerializer(CreateUserBasicMessage.messageCompanion)
    val FetchMessagesMessageSerializer = new ScalapbProtobufSerializer(FetchMessagesMessage.messageCompanion)
    /**
     * Decodes requests for both fetchMessageDescriptor and deleteMessageDescriptor.
     */
    val MessageIdMessageSerializer = new ScalapbProtobufSerializer(MessageIdMessage.messageCompanion)
    val WithdrawCurrencyMessageSerializer = new ScalapbProtobufSerializer(WithdrawCurrencyMessage.messageCompanion)
    val ClientBalanceMessageSerializer = new ScalapbProtobufSerializer(ClientBalanceMessage.messageCompanion)
    val ListClientBalancesMessageSerializer = new ScalapbProtobufSerializer(ListClientBalancesMessage.messageCompanion)
    val ToTrusteeMessageSerializer = new ScalapbProtobufSerializer(ToTrusteeMessage.messageCompanion)
    val ChargeClientsAccountMessageSerializer = new ScalapbProtobufSerializer(ChargeClientsAccountMessage.messageCompanion)
    val BetweenClientsTransferMessageSerializer = new ScalapbProtobufSerializer(BetweenClientsTransferMessage.messageCompanion)
    val ClientWithdrawMessageSerializer = new ScalapbProtobufSerializer(ClientWithdrawMessage.messageCompanion)
    val DecryptedMessageMessageSerializer = new ScalapbProtobufSerializer(DecryptedMessageMessage.messageCompanion)
    val NewContactMessageMessageSerializer = new ScalapbProtobufSerializer(NewContactMessageMessage.messageCompanion)
    val CostToContactMessageSerializer = new ScalapbProtobufSerializer(CostToContactMessage.messageCompanion)
    /**
     * Decodes requests for both addProviderDescriptor and removeProviderDescriptor.
     */
    val ProviderMessageSerializer = new ScalapbProtobufSerializer(ProviderMessage.messageCompanion)
    val SetPaywallCategoryMessageSerializer = new ScalapbProtobufSerializer(SetPaywallCategoryMessage.messageCompanion)
    val DeletePaywallCategoryMessageSerializer = new ScalapbProtobufSerializer(DeletePaywallCategoryMessage.messageCompanion)
    val AvatarMessageSerializer = new ScalapbProtobufSerializer(AvatarMessage.messageCompanion)
    val BytesMessageSerializer = new ScalapbProtobufSerializer(BytesMessage.messageCompanion)
    val SetEmailMessageSerializer = new ScalapbProtobufSerializer(SetEmailMessage.messageCompanion)
    val SetProviderMessageSerializer = new ScalapbProtobufSerializer(SetProviderMessage.messageCompanion)
    /**
     * Serves both directions: it decodes request chunks for uploadAttachment and encodes response
     * items for downloadAttachment.
     */
    val UploadFileMessageSerializer = new ScalapbProtobufSerializer(UploadFileMessage.messageCompanion)
    /**
     * Decodes requests for both downloadAttachmentDescriptor and deleteAttachmentDescriptor.
     */
    val DownloadFileDetailsMessageSerializer = new ScalapbProtobufSerializer(DownloadFileDetailsMessage.messageCompanion)
    /**
     * Decodes requests for both hostEncryptDescriptor and hostDecryptDescriptor.
     */
    val HostEncrypDecryptMessageSerializer = new ScalapbProtobufSerializer(HostEncrypDecryptMessage.messageCompanion)
    val CreateSystemUpdateProposalMessageSerializer = new ScalapbProtobufSerializer(CreateSystemUpdateProposalMessage.messageCompanion)
    val SystemUpdateProposalResponseMessageSerializer = new ScalapbProtobufSerializer(SystemUpdateProposalResponseMessage.messageCompanion)
    val GetPreparedForSystemUpdateMessageSerializer = new ScalapbProtobufSerializer(GetPreparedForSystemUpdateMessage.messageCompanion)
    /**
     * Response-side serializers start here, one per distinct reply type, so shared reply types
     * need only one entry.
     */
    val ResultWebAuthnSigSerializer = new ScalapbProtobufSerializer(ResultWebAuthnSig.messageCompanion)
    val ResultCountIdentitiesSerializer = new ScalapbProtobufSerializer(ResultCountIdentities.messageCompanion)
    val ResultFetchIdentitiesSerializer = new ScalapbProtobufSerializer(ResultFetchIdentities.messageCompanion)
    val ResultLogoutSerializer = new ScalapbProtobufSerializer(ResultLogout.messageCompanion)
    val ResultLoginSerializer = new ScalapbProtobufSerializer(ResultLogin.messageCompanion)
    /**
     * Encodes replies for both createUserDescriptor and createUserBasicDescriptor.
     */
    val ResultCreateUserSerializer = new ScalapbProtobufSerializer(ResultCreateUser.messageCompanion)
    val ResultCountMessagesSerializer = new ScalapbProtobufSerializer(ResultCountMessages.messageCompanion)
    /**
     * Encodes each element of the fetchMessages stream, one message per item emitted.
     */
    val DisplayMessageSerializer = new ScalapbProtobufSerializer(DisplayMessage.messageCompanion)
    val ResultDetailedDisplayMessageSerializer = new ScalapbProtobufSerializer(ResultDetailedDisplayMessage.messageCompanion)
    val ResultCurrencyWithdrawalSerializer = new ScalapbProtobufSerializer(ResultCurrencyWithdrawal.messageCompanion)
    val ResultBalanceSerializer = new ScalapbProtobufSerializer(ResultBalance.messageCompanion)
    val ResultClientBalanceSerializer = new ScalapbProtobufSerializer(ResultClientBalance.messageCompanion)
    val ResultClientBalancesMessageSerializer = new ScalapbProtobufSerializer(ResultClientBalancesMessage.messageCompanion)
    val ResultTrusteeMessageSerializer = new ScalapbProtobufSerializer(ResultTrusteeMessage.messageCompanion)
    val ResultChargeClientsAccountSerializer = new ScalapbProtobufSerializer(ResultChargeClientsAccount.messageCompanion)
    val ResultTransferBetweenClientAccountsSerializer = new ScalapbProtobufSerializer(ResultTransferBetweenClientAccounts.messageCompanion)
    val ResultWithdrawFromClientAccountSerializer = new ScalapbProtobufSerializer(ResultWithdrawFromClientAccount.messageCompanion)
    val ResultSendEncryptedMessageSerializer = new ScalapbProtobufSerializer(ResultSendEncryptedMessage.messageCompanion)
    val ResultSendNewContactMessageSerializer = new ScalapbProtobufSerializer(ResultSendNewContactMessage.messageCompanion)
    /**
     * Encodes replies for both listRegisteredProvidersDescriptor and listProvidersDescriptor.
     */
    val ResultRegisteredProvidersSerializer = new ScalapbProtobufSerializer(ResultRegisteredProviders.messageCompanion)
    val ResultCostToContactSerializer = new ScalapbProtobufSerializer(ResultCostToContact.messageCompanion)
    val ResultSeqContactsSerializer = new ScalapbProtobufSerializer(ResultSeqContacts.messageCompanion)
    val ResultRemoveProviderSerializer = new ScalapbProtobufSerializer(ResultRemoveProvider.messageCompanion)
    val ResultAddProviderSerializer = new ScalapbProtobufSerializer(ResultAddProvider.messageCompanion)
    val SeqPaywallCategoryResultSerializer = new ScalapbProtobufSerializer(SeqPaywallCategoryResult.messageCompanion)
    val ResultSetPaywallCategorySerializer = new ScalapbProtobufSerializer(ResultSetPaywallCategory.messageCompanion)
    val ResultDeletePaywallCategorySerializer = new ScalapbProtobufSerializer(ResultDeletePaywallCategory.messageCompanion)
    val ResultDeleteMessageSerializer = new ScalapbProtobufSerializer(ResultDeleteMessage.messageCompanion)
    val ResultAvatarSerializer = new ScalapbProtobufSerializer(ResultAvatar.messageCompanion)
    val ResultSetAvatarSerializer = new ScalapbProtobufSerializer(ResultSetAvatar.messageCompanion)
    val ResultGetEmailSerializer = new ScalapbProtobufSerializer(ResultGetEmail.messageCompanion)
    val ResultSetEmailSerializer = new ScalapbProtobufSerializer(ResultSetEmail.messageCompanion)
    /**
     * Encodes replies for both getProviderChargeDescriptor and setProviderChargeDescriptor.
     */
    val ResultProviderChargeSerializer = new ScalapbProtobufSerializer(ResultProviderCharge.messageCompanion)
    /**
     * Encodes each element of the getEvents stream.
     */
    val EventSerializer = new ScalapbProtobufSerializer(Event.messageCompanion)
    val UploadFileDetailsSerializer = new ScalapbProtobufSerializer(UploadFileDetails.messageCompanion)
    val ResultDeleteAttachmentSerializer = new ScalapbProtobufSerializer(ResultDeleteAttachment.messageCompanion)
    val ResultHostEncryptSerializer = new ScalapbProtobufSerializer(ResultHostEncrypt.messageCompanion)
    val ResultHostDecryptSerializer = new ScalapbProtobufSerializer(ResultHostDecrypt.messageCompanion)
    val ResultCreateIdentityBearerAttributeSerializer = new ScalapbProtobufSerializer(ResultCreateIdentityBearerAttribute.messageCompanion)
    val ResultGetHashedIdentityBearerAttributeSerializer = new ScalapbProtobufSerializer(ResultGetHashedIdentityBearerAttribute.messageCompanion)
    val ResultCreateSystemUpdateProposalSerializer = new ScalapbProtobufSerializer(ResultCreateSystemUpdateProposal.messageCompanion)
    val ResultRespondSystemUpdateProposalSerializer = new ScalapbProtobufSerializer(ResultRespondSystemUpdateProposal.messageCompanion)
    val ResultGetPreparedForSystemUpdateSerializer = new ScalapbProtobufSerializer(ResultGetPreparedForSystemUpdate.messageCompanion)
  }

  /**
   * Builds one io.grpc MethodDescriptor per trait method, combining a call type, a full method
   * name and request and response marshallers. The vals are evaluated in source order when the
   * object is first touched. ApiMayChange marks this object's members as open to change.
   */
  @AkkaGrpcGenerated @ApiMayChange object MethodDescriptors {
    import Serializers._

    /**
     * UNARY matches webAuthnSig's Future return. akka.grpc.internal.Marshaller adapts a
     * ScalapbProtobufSerializer to io.grpc's marshaller interface. setSampledToLocalTracing(true)
     * asks gRPC to include this method in locally sampled tracing.
     */
    val webAuthnSigDescriptor: io.grpc.MethodDescriptor[WebAuthnSigMessage, ResultWebAuthnSig] =
      // The builder needs the type, the full name and both marshallers before build(). Here
      // generateFullMethodName joins its arguments into BridgeService/WebAuthnSig.
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "WebAuthnSig"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(WebAuthnSigMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultWebAuthnSigSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, with full name BridgeService/CountIdentities. It decodes with
     * FilterMessageSerializer.
     */
    val countIdentitiesDescriptor: io.grpc.MethodDescriptor[FilterMessage, ResultCountIdentities] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "CountIdentities"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(FilterMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultCountIdentitiesSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, decoded with the shared PageParamSerializer. Full name is
     * BridgeService/FetchIdentities.
     */
    val fetchIdentitiesDescriptor: io.grpc.MethodDescriptor[PageParam, ResultFetchIdentities] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "FetchIdentities"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(PageParamSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultFetchIdentitiesSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, decoded with the shared SessIdSerializer. Full name is BridgeService/Logout.
     */
    val logoutDescriptor: io.grpc.MethodDescriptor[SessId, ResultLogout] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "Logout"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(SessIdSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultLogoutSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * SERVER_STREAMING matches login's Source return. The response marshaller runs once per
     * ResultLogin the stream emits, and the full name is BridgeService/Login.
     */
    val loginDescriptor: io.grpc.MethodDescriptor[LoginMessage, ResultLogin] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "Login"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(LoginMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultLoginSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary. It encodes with ResultCreateUserSerializer, the same one createUserBasicDescriptor
     * uses.
     */
    val createUserDescriptor: io.grpc.MethodDescriptor[CreateUserMessage, ResultCreateUser] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "CreateUser"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(CreateUserMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultCreateUserSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary. It differs from createUserDescriptor only in its request marshaller and its name,
     * BridgeService/CreateUserBasic.
     */
    val createUserBasicDescriptor: io.grpc.MethodDescriptor[CreateUserBasicMessage, ResultCreateUser] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "CreateUserBasic"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(CreateUserBasicMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultCreateUserSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, decoded with SessIdSerializer. Full name is BridgeService/CountMessages.
     */
    val countMessagesDescriptor: io.grpc.MethodDescriptor[SessId, ResultCountMessages] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "CountMessages"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(SessIdSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultCountMessagesSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * SERVER_STREAMING matches fetchMessages' Source return. DisplayMessageSerializer encodes each
     * element separately.
     */
    val fetchMessagesDescriptor: io.grpc.MethodDescriptor[FetchMessagesMessage, DisplayMessage] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "FetchMessages"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(FetchMessagesMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(DisplayMessageSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, with full name BridgeService/FetchMessage, singular. That one letter is all that
     * separates its path from the streaming FetchMessages.
     */
    val fetchMessageDescriptor: io.grpc.MethodDescriptor[MessageIdMessage, ResultDetailedDisplayMessage] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "FetchMessage"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(MessageIdMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultDetailedDisplayMessageSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, with full name BridgeService/CurrencyWithdrawal.
     */
    val currencyWithdrawalDescriptor: io.grpc.MethodDescriptor[WithdrawCurrencyMessage, ResultCurrencyWithdrawal] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "CurrencyWithdrawal"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(WithdrawCurrencyMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultCurrencyWithdrawalSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, decoded with SessIdSerializer. Full name is BridgeService/Balance.
     */
    val balanceDescriptor: io.grpc.MethodDescriptor[SessId, ResultBalance] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "Balance"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(SessIdSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultBalanceSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, with full name BridgeService/ClientBalance.
     */
    val clientBalanceDescriptor: io.grpc.MethodDescriptor[ClientBalanceMessage, ResultClientBalance] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "ClientBalance"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(ClientBalanceMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultClientBalanceSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, with full name BridgeService/ListClientBalances.
     */
    val listClientBalancesDescriptor: io.grpc.MethodDescriptor[ListClientBalancesMessage, ResultClientBalancesMessage] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "ListClientBalances"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(ListClientBalancesMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultClientBalancesMessageSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, with full name BridgeService/SendToTrustee.
     */
    val sendToTrusteeDescriptor: io.grpc.MethodDescriptor[ToTrusteeMessage, ResultTrusteeMessage] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "SendToTrustee"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(ToTrusteeMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultTrusteeMessageSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary. The full name BridgeService/ChargeClientAccount follows the method name, not the
     * ClientsAccount message types.
     */
    val chargeClientAccountDescriptor: io.grpc.MethodDescriptor[ChargeClientsAccountMessage, ResultChargeClientsAccount] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "ChargeClientAccount"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(ChargeClientsAccountMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultChargeClientsAccountSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, with full name BridgeService/TransferBetweenClientAccounts.
     */
    val transferBetweenClientAccountsDescriptor: io.grpc.MethodDescriptor[BetweenClientsTransferMessage, ResultTransferBetweenClientAccounts] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "TransferBetweenClientAccounts"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(BetweenClientsTransferMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultTransferBetweenClientAccountsSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, with full name BridgeService/WithdrawFromClientAccount.
     */
    val withdrawFromClientAccountDescriptor: io.grpc.MethodDescriptor[ClientWithdrawMessage, ResultWithdrawFromClientAccount] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "WithdrawFromClientAccount"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(ClientWithdrawMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultWithdrawFromClientAccountSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, with full name BridgeService/SendEncryptedMessage. It decodes a
     * DecryptedMessageMessage.
     */
    val sendEncryptedMessageDescriptor: io.grpc.MethodDescriptor[DecryptedMessageMessage, ResultSendEncryptedMessage] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "SendEncryptedMessage"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(DecryptedMessageMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultSendEncryptedMessageSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, with full name BridgeService/SendNewContactMessage.
     */
    val sendNewContactMessageDescriptor: io.grpc.MethodDescriptor[NewContactMessageMessage, ResultSendNewContactMessage] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "SendNewContactMessage"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(NewContactMessageMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultSendNewContactMessageSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary. It shares PageParamSerializer with fetchIdentitiesDescriptor and
     * ResultRegisteredProvidersSerializer with listProvidersDescriptor.
     */
    val listRegisteredProvidersDescriptor: io.grpc.MethodDescriptor[PageParam, ResultRegisteredProviders] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "ListRegisteredProviders"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(PageParamSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultRegisteredProvidersSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, with the same response marshaller type as listRegisteredProvidersDescriptor but a
     * SessId request.
     */
    val listProvidersDescriptor: io.grpc.MethodDescriptor[SessId, ResultRegisteredProviders] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "ListProviders"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(SessIdSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultRegisteredProvidersSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, with full name BridgeService/CostToContact.
     */
    val costToContactDescriptor: io.grpc.MethodDescriptor[CostToContactMessage, ResultCostToContact] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "CostToContact"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(CostToContactMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultCostToContactSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, decoded with SessIdSerializer. Full name is BridgeService/ListContacts.
     */
    val listContactsDescriptor: io.grpc.MethodDescriptor[SessId, ResultSeqContacts] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "ListContacts"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(SessIdSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultSeqContactsSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary. It has the same request marshaller as addProviderDescriptor, so only the full name
     * routes a ProviderMessage to removal.
     */
    val removeProviderDescriptor: io.grpc.MethodDescriptor[ProviderMessage, ResultRemoveProvider] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "RemoveProvider"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(ProviderMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultRemoveProviderSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, with full name BridgeService/AddProvider.
     */
    val addProviderDescriptor: io.grpc.MethodDescriptor[ProviderMessage, ResultAddProvider] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "AddProvider"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(ProviderMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultAddProviderSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, decoded with SessIdSerializer. Full name is BridgeService/ListPaywallCategories.
     */
    val listPaywallCategoriesDescriptor: io.grpc.MethodDescriptor[SessId, SeqPaywallCategoryResult] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "ListPaywallCategories"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(SessIdSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(SeqPaywallCategoryResultSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, with full name BridgeService/SetPaywallCategory.
     */
    val setPaywallCategoryDescriptor: io.grpc.MethodDescriptor[SetPaywallCategoryMessage, ResultSetPaywallCategory] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "SetPaywallCategory"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(SetPaywallCategoryMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultSetPaywallCategorySerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, with full name BridgeService/DeletePaywallCategory.
     */
    val deletePaywallCategoryDescriptor: io.grpc.MethodDescriptor[DeletePaywallCategoryMessage, ResultDeletePaywallCategory] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "DeletePaywallCategory"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(DeletePaywallCategoryMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultDeletePaywallCategorySerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary. It shares MessageIdMessageSerializer with fetchMessageDescriptor.
     */
    val deleteMessageDescriptor: io.grpc.MethodDescriptor[MessageIdMessage, ResultDeleteMessage] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "DeleteMessage"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(MessageIdMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultDeleteMessageSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, with full name BridgeService/Avatar.
     */
    val avatarDescriptor: io.grpc.MethodDescriptor[AvatarMessage, ResultAvatar] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "Avatar"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(AvatarMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultAvatarSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary. It decodes the BytesMessage request, and its full name is BridgeService/SetAvatar.
     */
    val setAvatarDescriptor: io.grpc.MethodDescriptor[BytesMessage, ResultSetAvatar] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "SetAvatar"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(BytesMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultSetAvatarSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, decoded with SessIdSerializer. Full name is BridgeService/GetEmail.
     */
    val getEmailDescriptor: io.grpc.MethodDescriptor[SessId, ResultGetEmail] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "GetEmail"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(SessIdSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultGetEmailSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, with full name BridgeService/SetEmail.
     */
    val setEmailDescriptor: io.grpc.MethodDescriptor[SetEmailMessage, ResultSetEmail] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "SetEmail"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(SetEmailMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultSetEmailSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary. It encodes with ResultProviderChargeSerializer, the same one
     * setProviderChargeDescriptor uses.
     */
    val getProviderChargeDescriptor: io.grpc.MethodDescriptor[SessId, ResultProviderCharge] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "GetProviderCharge"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(SessIdSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultProviderChargeSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, with full name BridgeService/SetProviderCharge.
     */
    val setProviderChargeDescriptor: io.grpc.MethodDescriptor[SetProviderMessage, ResultProviderCharge] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "SetProviderCharge"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(SetProviderMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultProviderChargeSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * SERVER_STREAMING matches getEvents' Source return. EventSerializer encodes each emitted
     * Event as it arrives.
     */
    val getEventsDescriptor: io.grpc.MethodDescriptor[SessId, Event] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "GetEvents"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(SessIdSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(EventSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * CLIENT_STREAMING matches uploadAttachment's Source parameter. The request marshaller decodes
     * each incoming chunk on its own, and the response marshaller runs once for the single
     * UploadFileDetails.
     */
    val uploadAttachmentDescriptor: io.grpc.MethodDescriptor[UploadFileMessage, UploadFileDetails] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.CLIENT_STREAMING)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "UploadAttachment"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(UploadFileMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(UploadFileDetailsSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * SERVER_STREAMING. It reuses UploadFileMessageSerializer as its response marshaller, the same
     * serializer upload uses for requests.
     */
    val downloadAttachmentDescriptor: io.grpc.MethodDescriptor[DownloadFileDetailsMessage, UploadFileMessage] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "DownloadAttachment"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(DownloadFileDetailsMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(UploadFileMessageSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, with the same request marshaller as downloadAttachmentDescriptor. Full name is
     * BridgeService/DeleteAttachment.
     */
    val deleteAttachmentDescriptor: io.grpc.MethodDescriptor[DownloadFileDetailsMessage, ResultDeleteAttachment] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "DeleteAttachment"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(DownloadFileDetailsMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultDeleteAttachmentSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary. It shares HostEncrypDecryptMessageSerializer with hostDecryptDescriptor.
     */
    val hostEncryptDescriptor: io.grpc.MethodDescriptor[HostEncrypDecryptMessage, ResultHostEncrypt] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "HostEncrypt"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(HostEncrypDecryptMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultHostEncryptSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, with full name BridgeService/HostDecrypt.
     */
    val hostDecryptDescriptor: io.grpc.MethodDescriptor[HostEncrypDecryptMessage, ResultHostDecrypt] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "HostDecrypt"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(HostEncrypDecryptMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultHostDecryptSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, decoded with SessIdSerializer. Full name is
     * BridgeService/CreateIdentityBearerAttribute.
     */
    val createIdentityBearerAttributeDescriptor: io.grpc.MethodDescriptor[SessId, ResultCreateIdentityBearerAttribute] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "CreateIdentityBearerAttribute"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(SessIdSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultCreateIdentityBearerAttributeSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, decoded with SessIdSerializer. Full name is
     * BridgeService/GetHashedIdentityBearerAttribute.
     */
    val getHashedIdentityBearerAttributeDescriptor: io.grpc.MethodDescriptor[SessId, ResultGetHashedIdentityBearerAttribute] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "GetHashedIdentityBearerAttribute"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(SessIdSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultGetHashedIdentityBearerAttributeSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, with full name BridgeService/CreateSystemUpdateProposal.
     */
    val createSystemUpdateProposalDescriptor: io.grpc.MethodDescriptor[CreateSystemUpdateProposalMessage, ResultCreateSystemUpdateProposal] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "CreateSystemUpdateProposal"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(CreateSystemUpdateProposalMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultCreateSystemUpdateProposalSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, with full name BridgeService/RespondSystemUpdateProposal.
     */
    val respondSystemUpdateProposalDescriptor: io.grpc.MethodDescriptor[SystemUpdateProposalResponseMessage, ResultRespondSystemUpdateProposal] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "RespondSystemUpdateProposal"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(SystemUpdateProposalResponseMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultRespondSystemUpdateProposalSerializer))
      .setSampledToLocalTracing(true)
      .build()

    /**
     * Unary, with full name BridgeService/GetPreparedForSystemUpdate. It is the last of the
     * forty-seven descriptors.
     */
    val getPreparedForSystemUpdateDescriptor: io.grpc.MethodDescriptor[GetPreparedForSystemUpdateMessage, ResultGetPreparedForSystemUpdate] =
      io.grpc.MethodDescriptor.newBuilder()
      .setType(MethodDescriptor.MethodType.UNARY)
      .setFullMethodName(MethodDescriptor.generateFullMethodName("BridgeService", "GetPreparedForSystemUpdate"))
      .setRequestMarshaller(new akka.grpc.internal.Marshaller(GetPreparedForSystemUpdateMessageSerializer))
      .setResponseMarshaller(new akka.grpc.internal.Marshaller(ResultGetPreparedForSystemUpdateSerializer))
      .setSampledToLocalTracing(true)
      .build()
  }
}
